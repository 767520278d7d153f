// kotlin.collections' sortWith, under the name the decompiled files use (o_2.W).
package q6;

import java.util.Comparator;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class o_2 {
    private o_2() {
    }

    public static void W(List list, Comparator comparator) {
        CollectionsKt.sortWith(list, comparator);
    }
}
