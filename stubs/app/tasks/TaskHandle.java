// GMS Tasks' Task, under the name DispatchRunnable uses.
package app.tasks;

public abstract class TaskHandle {
    public abstract Exception getException();

    public abstract TaskHandle addSuccessListener(TaskExecutor executor, SuccessListener listener);

    /** GMS Tasks' OnSuccessListener. */
    public interface SuccessListener {
        void onSuccess(Object result);
    }
}
