// kotlin-reflect's KotlinType, under the name the decompiled files use.
package G7;

public interface w_2 {
    /** getConstructor. */
    K_2 c0();

    boolean isMarkedNullable();
}
