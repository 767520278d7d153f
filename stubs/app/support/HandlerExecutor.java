// An executor posting to a Handler (androidx.core's ExecutorCompat.create), under the name the decompiled files use.
package app.support;

import android.os.Handler;

import androidx.core.os.ExecutorCompat;

import java.util.concurrent.Executor;

public final class HandlerExecutor implements Executor {
    private final Executor executor;

    public HandlerExecutor(Handler handler) {
        this.executor = ExecutorCompat.create(handler);
    }

    @Override
    public void execute(Runnable command) {
        executor.execute(command);
    }
}
