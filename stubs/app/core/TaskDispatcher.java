// Firebase measurement's worker dispatcher, under the name the decompiled files use: runs posted work on its own thread.
package app.core;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class TaskDispatcher {
    private final ExecutorService worker = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "Measurement Worker");
        thread.setDaemon(true);
        return thread;
    });

    public void checkOnWorker() {
    }

    public void post(Runnable task) {
        worker.execute(task);
    }

    public void schedule(Runnable task) {
        post(task);
    }
}
