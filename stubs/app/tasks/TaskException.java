// GMS Tasks' RuntimeExecutionException, under the name DispatchRunnable uses.
package app.tasks;

public class TaskException extends RuntimeException {
    public TaskException(Throwable cause) {
        super(cause);
    }
}
