// kotlin.collections' toList for arrays, under the name the files use.
package arrays;

import java.util.List;

import kotlin.collections.ArraysKt;

public final class ClassUtils {
    private ClassUtils() {
    }

    public static List toList(Object[] array) {
        return ArraysKt.toList(array);
    }
}
