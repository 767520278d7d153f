// kotlin.collections' arrayListOf(element), under the name the decompiled files use (a_2.j).
package s0;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;

public final class a_2 {
    private a_2() {
    }

    public static ArrayList j(Object element) {
        return CollectionsKt.arrayListOf(element);
    }
}
