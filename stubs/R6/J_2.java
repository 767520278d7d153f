// kotlin-reflect's PropertyDescriptor, under the name the decompiled files use.
package R6;

public interface J_2 extends S_2 {
}
