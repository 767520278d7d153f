// kotlinx.coroutines' Job, under the name the decompiled files use (e = cancel).
package T7;

import java.util.concurrent.CancellationException;

import kotlinx.coroutines.Job;

public interface c0 extends Job {
    default void e(CancellationException cause) {
        cancel(cause);
    }
}
