// kotlin.jvm.internal.TypeIntrinsics' asMutableCollection (the mutability check before a removal),
// under the name the files use.
package app.arrays;

import java.util.Collection;

import kotlin.jvm.internal.TypeIntrinsics;

public final class CollectionUtils {
    private CollectionUtils() {
    }

    public static Collection clear(Object collection) {
        return TypeIntrinsics.asMutableCollection(collection);
    }
}
