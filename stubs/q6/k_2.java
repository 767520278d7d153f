// kotlin.collections' throwIndexOverflow, under the name the decompiled files use (k_2.T).
package q6;

import kotlin.collections.CollectionsKt;

public final class k_2 {
    private k_2() {
    }

    public static void T() {
        CollectionsKt.throwIndexOverflow();
    }
}
