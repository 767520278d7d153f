// kotlin-reflect's Annotations, under the name the decompiled files use.
package descriptors;

public interface Annotations {
}
