// kotlin-reflect's OperatorNameConventions, under the name the decompiled files use.
package M7;

import p7.f_2;

public final class t_2 {
    /** EQUALS. */
    public static final f_2 d = f_2.e("equals");

    private t_2() {
    }
}
