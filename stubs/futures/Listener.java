// androidx concurrent-futures' AbstractResolvableFuture.Listener (a task to run on completion), under the name the decompiled files use.
package futures;

import java.util.concurrent.Executor;

public final class Listener {
    public final Runnable task;
    public final Executor executor;
    public Listener next;

    public Listener(Runnable task, Executor executor) {
        this.task = task;
        this.executor = executor;
    }
}
