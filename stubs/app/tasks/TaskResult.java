// GMS Tasks' task implementation (result, failure, cancellation, listeners), under the name DispatchRunnable uses.
package app.tasks;

public class TaskResult extends TaskHandle {
    public final TaskListenerQueue listeners = new TaskListenerQueue();
    public boolean complete;
    public boolean canceled;
    public Object result;
    public Exception exception;

    public synchronized void setResult(Object value) {
        checkNotComplete();
        result = value;
        complete = true;
        flushListeners();
    }

    /**
     * A null error is accepted here; GMS Tasks rejects a null exception with a
     * NullPointerException.
     */
    public void setException(Exception error) {
        synchronized (this) {
            checkNotComplete();
            exception = error;
            complete = true;
        }
        flushListeners();
    }

    public boolean cancel() {
        synchronized (this) {
            if (complete) {
                return false;
            }
            complete = true;
            canceled = true;
        }
        flushListeners();
        return true;
    }

    private void checkNotComplete() {
        if (complete) {
            throw new IllegalStateException("Task is already complete");
        }
    }

    public void flushListeners() {
        synchronized (this) {
            if (!complete) {
                return;
            }
        }
        listeners.flush(this);
    }

    @Override
    public synchronized Exception getException() {
        return exception;
    }

    @Override
    public TaskHandle addSuccessListener(TaskExecutor executor, SuccessListener listener) {
        listeners.h(new ContinuationRunner(executor, listener));
        flushListeners();
        return this;
    }
}
