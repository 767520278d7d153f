// GMS Tasks' OnCompleteListener of a completion callback, under the name DispatchRunnable uses.
package app.tasks;

public interface TaskCallbackManager {
    void onComplete(TaskHandle task);
}
