// GMS Tasks' continuation and listener completions (zzc/zzd/zze..), under the name DispatchRunnable uses: operation is the continuation or listener, callback the task or listener it reports to.
package app.tasks;

public class ContinuationRunner implements FailureListener, CompletionListener, TaskHandle.SuccessListener {
    public final TaskExecutor executor;
    public final Object operation;
    public Object callback;

    public ContinuationRunner(TaskExecutor executor, Object operation, Object callback) {
        this.executor = executor;
        this.operation = operation;
        this.callback = callback;
    }

    public ContinuationRunner(TaskExecutor executor, FailureListener listener) {
        this(executor, listener, listener);
    }

    public ContinuationRunner(TaskExecutor executor, CompletionListener listener) {
        this(executor, listener, listener);
    }

    public ContinuationRunner(TaskExecutor executor, TaskHandle.SuccessListener listener) {
        this(executor, listener, listener);
    }

    /** Hands a finished task to the listener this runner wraps. */
    public void onTaskDone(final TaskResult task) {
        executor.execute(() -> {
            // A ResultContinuation as operation matches none of these branches, so its then is
            // never run; GMS Tasks runs a continuation once its task finishes.
            if (operation instanceof CompletionListener && operation != this) {
                ((CompletionListener) operation).onComplete(task);
            } else if (task.canceled || task.exception != null) {
                if (task.exception != null && operation instanceof FailureListener && operation != this) {
                    ((FailureListener) operation).onFailure(task.exception);
                }
            } else if (operation instanceof TaskHandle.SuccessListener && operation != this) {
                ((TaskHandle.SuccessListener) operation).onSuccess(task.result);
            }
        });
    }

    @Override
    public void onFailure(Exception exception) {
        ((TaskResult) callback).setException(exception);
    }

    @Override
    public void onComplete(TaskHandle task) {
        if (((TaskResult) task).canceled) {
            ((TaskResult) callback).cancel();
        }
    }

    @Override
    public void onSuccess(Object result) {
        ((TaskResult) callback).setResult(result);
    }
}
