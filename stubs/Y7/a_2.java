// kotlinx.coroutines' ThreadContextKt (k = threadContextElements), under the name the decompiled files use.
package Y7;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.internal.ThreadContextKt;

public final class a_2 {
    private a_2() {
    }

    public static Object k(CoroutineContext context) {
        return ThreadContextKt.threadContextElements(context);
    }
}
