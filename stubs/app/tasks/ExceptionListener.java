// GMS Tasks' OnFailureListener of a failure callback, under the name DispatchRunnable uses.
package app.tasks;

public interface ExceptionListener {
    void onFailure(Exception exception);
}
