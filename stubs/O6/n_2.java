// kotlin-reflect's StandardNames.FqNames, under the name the decompiled files use.
package O6;

import p7.c_2;

public final class n_2 {
    /** kotlin.Any. */
    public static final c_2 a = new c_2("kotlin.Any");
    /** kotlin.Boolean. */
    public static final c_2 h = new c_2("kotlin.Boolean");

    private n_2() {
    }
}
