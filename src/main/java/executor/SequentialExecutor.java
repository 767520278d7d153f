/*
 * Runs tasks one at a time on a delegate executor. Tasks go into a queue guarded by the queue's
 * own monitor, and one shared DispatchRunnable worker is handed to the delegate to drain that
 * queue. execute enqueues a task and, unless the worker is already scheduled, submits the worker.
 * If submission fails it withdraws the task. state and runCount let execute tell whether the
 * worker has already started between submitting and returning.
 */
package executor;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;
import java.util.logging.Logger;

import m3.z_2;

public final class SequentialExecutor implements Executor {
    public static final Logger log = Logger.getLogger(SequentialExecutor.class.getName());
    public final Executor executor;
    /**
     * state and runCount are read and changed under this same monitor, except for the quick
     * unlocked check after submission.
     */
    public final ArrayDeque<Runnable> queue = new ArrayDeque<>();
    /**
     * Starts at 1. execute sets it to 2 when it enqueues and submits, and to 3 once submission
     * returned before runCount moved.
     */
    public int state = 1;
    public long runCount = 0;
    public final app.dispatch2.DispatchRunnable worker = new app.dispatch2.DispatchRunnable(this);

    public SequentialExecutor(Executor executor) {
        z_2.h(executor);
        this.executor = executor;
    }

    @Override
    public final void execute(Runnable runnable) {
        z_2.h(runnable);
        long runCountAtSubmit;
        Runnable task;
        synchronized (this.queue) {
            int i = this.state;
            // In states 3 and 4 the worker is already scheduled, so the task is only queued.
            if (i == 4 || i == 3) {
                this.queue.add(runnable);
                return;
            }
            // This snapshot shows later whether the worker ran before the delegate returned: a
            // changed runCount means it did.
            runCountAtSubmit = this.runCount;
            // Only tasks submitted outside states 3 and 4 are wrapped. Keeping this exact object
            // lets removeLastOccurrence find it if submission fails.
            RunnableTask runnableTask = new RunnableTask(runnable, 0);
            this.queue.add(runnableTask);
            this.state = 2;
            task = runnableTask;
        }
        try {
            this.executor.execute(this.worker);
        } catch (RuntimeException | Error e) {
            synchronized (this.queue) {
                int i = this.state;
                boolean removed = false;
                // The task is withdrawn only while the state is still 1 or 2 and the task is still
                // in the queue.
                if ((i == 1 || i == 2) && this.queue.removeLastOccurrence(task)) {
                    removed = true;
                }
                // A failure other than rejection is always rethrown. A rejection is rethrown only
                // when the task was withdrawn. Otherwise the task is already queued for the worker
                // and the call returns normally.
                if (!(e instanceof RejectedExecutionException) || removed) {
                    throw e;
                }
                return;
            }
        }
        // The unlocked read is a quick filter. The check under the lock decides, and moves to 3
        // only if no run happened since the snapshot.
        if (this.state == 2) {
            synchronized (this.queue) {
                if (this.runCount == runCountAtSubmit && this.state == 2) {
                    this.state = 3;
                }
            }
        }
    }

    @Override
    public final String toString() {
        return "SequentialExecutor@" + System.identityHashCode(this) + "{" + this.executor + "}";
    }
}
