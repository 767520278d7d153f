// kotlin.text's toDoubleOrNull, under the name the decompiled files use (l_2.P).
package R7;

import kotlin.text.StringsKt;

public final class l_2 {
    private l_2() {
    }

    public static Double P(String text) {
        return StringsKt.toDoubleOrNull(text);
    }
}
