// kotlin.collections' collectionSizeOrDefault (with its default of 10), under the name the
// decompiled files use.
package q6;

import kotlin.collections.CollectionsKt;

public final class l_2 {
    private l_2() {
    }

    public static int U(Iterable iterable) {
        return CollectionsKt.collectionSizeOrDefault(iterable, 10);
    }
}
