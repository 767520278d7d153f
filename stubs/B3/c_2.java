// kotlin-reflect's CallerKt (getArity: the number of a caller's parameter types), under the name the decompiled files use.
package B3;

import M6.e_2;

public final class c_2 {
    private c_2() {
    }

    public static int o(e_2 caller) {
        return caller.getParameterTypes().size();
    }
}
