// kotlin.text's isBlank (Z) and replace (g0), under the names the decompiled files use.
package R7;

import kotlin.text.StringsKt;

public final class n_2 {
    private n_2() {
    }

    public static boolean Z(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    public static String g0(String text, String oldValue, String newValue) {
        return StringsKt.replace(text, oldValue, newValue, false);
    }
}
