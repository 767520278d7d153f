// kotlinx.coroutines' DefaultIoScheduler (B = Dispatchers.IO), under the name the decompiled files use.
package a8;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class d_2 {
    public static final CoroutineDispatcher B = Dispatchers.getIO();

    private d_2() {
    }
}
