// kotlin.collections' toCollection (copy into a destination), under the name the files use.
package app.collections;

import java.util.Collection;

import kotlin.collections.CollectionsKt;

public final class ListOps {
    private ListOps() {
    }

    public static Collection copyInto(Iterable source, Collection destination) {
        return CollectionsKt.toCollection(source, destination);
    }
}
