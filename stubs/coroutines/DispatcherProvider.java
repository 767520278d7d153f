// kotlinx.coroutines' Dispatchers.Default, under the names the decompiled files use.
package coroutines;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class DispatcherProvider {
    public static final CoroutineDispatcher dispatcher = Dispatchers.getDefault();
    public static final CoroutineDispatcher appScope = dispatcher;
    public static final CoroutineDispatcher BACKGROUND = dispatcher;

    private DispatcherProvider() {
    }
}
