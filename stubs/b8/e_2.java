// kotlinx.coroutines' MutexKt (a = Mutex()), under the name the decompiled files use.
package b8;

import kotlinx.coroutines.sync.Mutex;
import kotlinx.coroutines.sync.MutexKt;

public final class e_2 {
    private e_2() {
    }

    public static Mutex a() {
        return MutexKt.Mutex(false);
    }
}
