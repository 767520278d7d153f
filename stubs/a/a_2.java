// A shrunk app's merged class of static helpers, under the name the decompiled files use: kotlin-reflect's storage getValue (r reads a lazy value for a delegated property) and commons-suncalc's Moon.position (v).
package a;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KProperty;

public final class a_2 {
    private a_2() {
    }

    public static Object r(Object lazyValue, KProperty<?> property) {
        if (lazyValue instanceof Lazy) {
            return ((Lazy<?>) lazyValue).getValue();
        }
        return ((Function0<?>) lazyValue).invoke();
    }

    /** commons-suncalc's Moon.position: the moon's ecliptical position at a julian date. */
    public static n6.f_2 v(n6.c_2 julianDate) {
        return new n6.f_2(org.shredzone.commons.suncalc.util.Moon.position(julianDate.date));
    }
}
