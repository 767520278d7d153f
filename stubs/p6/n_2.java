// kotlin.Unit's instance, under the name the decompiled files use (n_2.a).
package p6;

import kotlin.Unit;

public final class n_2 {
    public static final Unit a = Unit.INSTANCE;

    private n_2() {
    }
}
