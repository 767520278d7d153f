// kotlin-reflect's TypeParameterUpperBoundEraser, under the name the decompiled files use.
package erasure;

public interface UpperBoundEraser {
}
