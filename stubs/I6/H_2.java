// kotlin.collections' listOf(element), under the name the decompiled files use (H_2.C).
package I6;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class H_2 {
    private H_2() {
    }

    public static List C(Object element) {
        return CollectionsKt.listOf(element);
    }
}
