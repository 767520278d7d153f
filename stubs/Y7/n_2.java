// kotlinx.coroutines' MainDispatcherLoader (a = Dispatchers.Main), under the name the decompiled files use.
package Y7;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;

public final class n_2 {
    public static final MainCoroutineDispatcher a = Dispatchers.getMain();

    private n_2() {
    }
}
