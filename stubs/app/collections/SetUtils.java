// kotlin.collections' contains, under the name the files use.
package app.collections;

import kotlin.collections.CollectionsKt;

public final class SetUtils {
    private SetUtils() {
    }

    public static boolean contains(Iterable iterable, Object element) {
        return CollectionsKt.contains(iterable, element);
    }
}
