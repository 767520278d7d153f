// GMS Tasks' executor (runs on the calling thread), under the name DispatchRunnable uses.
package app.tasks;

import java.util.concurrent.Executor;

public class TaskExecutor implements Executor {
    @Override
    public void execute(Runnable command) {
        command.run();
    }
}
