// kotlin.collections.EmptyList, under the name the files use (EmptyLists.INSTANCE).
package collections;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class EmptyLists {
    public static final List INSTANCE = CollectionsKt.emptyList();

    private EmptyLists() {
    }
}
