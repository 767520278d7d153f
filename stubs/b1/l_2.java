// WorkManager's WorkManagerTaskExecutor, under the name the decompiled files use; A is its serial task executor.
package b1;

import androidx.work.impl.utils.SerialExecutorImpl;
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor;

import java.util.concurrent.Executor;

public class l_2 extends WorkManagerTaskExecutor {
    public final SerialExecutorImpl A;

    public l_2(Executor backgroundExecutor) {
        super(backgroundExecutor);
        this.A = getSerialTaskExecutor();
    }
}
