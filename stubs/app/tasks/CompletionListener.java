// GMS Tasks' OnCompleteListener, under the name DispatchRunnable uses.
package app.tasks;

public interface CompletionListener {
    void onComplete(TaskHandle task);
}
