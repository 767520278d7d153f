// GMS Tasks' OnFailureListener, under the name DispatchRunnable uses.
package app.tasks;

public interface FailureListener {
    void onFailure(Exception exception);
}
