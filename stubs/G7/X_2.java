// kotlin-reflect's TypeUtils, under the name the decompiled files use.
package G7;

public abstract class X_2 {
    /** isNullableType. */
    public static boolean e(w_2 type) {
        return type.isMarkedNullable();
    }
}
