// AbstractFuture's DirectExecutor (runs a task on the calling thread), under the name the decompiled files use.
package futures;

import java.util.concurrent.Executor;

public enum DirectExecutor implements Executor {
    INSTANCE;

    @Override
    public void execute(Runnable command) {
        command.run();
    }
}
