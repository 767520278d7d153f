// WorkManager's WorkerWrapper (its worker's result future and finish hook), under the name TaskRunner uses.
package app.work.impl;

import androidx.work.ListenableWorker;

import java.util.concurrent.Future;

public class WorkRunner {
    /** The log tag's id; WorkLogger is a plain logger here. */
    public static final int TAG_ID = 0;
    public final WorkSpec workSpec;
    public Future<?> resultFuture;
    public ListenableWorker.Result result;
    public boolean finished;

    public WorkRunner(WorkSpec workSpec) {
        this.workSpec = workSpec;
    }

    public void onWorkFinished() {
        finished = true;
    }

    /** WorkManager's WorkSpec: the worker's class. */
    public static final class WorkSpec {
        public final String workerClassName;

        public WorkSpec(String workerClassName) {
            this.workerClassName = workerClassName;
        }
    }
}
