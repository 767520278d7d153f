// AbstractResolvableFuture's Listener (a task and its executor, linked to the next), under the name the decompiled files use.
package u;

import java.util.concurrent.Executor;

public final class c_2 {
    public final Runnable task;
    public final Executor executor;
    public c_2 next;

    public c_2(Runnable task, Executor executor) {
        this.task = task;
        this.executor = executor;
    }
}
