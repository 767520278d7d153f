// kotlin.collections' firstOrNull (k0) and getOrNull (l0), under the names the decompiled files use.
package q6;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class j {
    private j() {
    }

    public static Object k0(List list) {
        return CollectionsKt.firstOrNull(list);
    }

    public static Object l0(int index, List list) {
        return CollectionsKt.getOrNull(list, index);
    }
}
