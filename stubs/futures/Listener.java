// AbstractFuture's Listener (a task and its executor, linked to the next), under the name the decompiled files use.
package futures;

import java.util.concurrent.Executor;

public final class Listener {
    final Runnable task;
    final Executor executor;
    Listener next;

    Listener(Runnable task, Executor executor, Listener next) {
        this.task = task;
        this.executor = executor;
        this.next = next;
    }
}
