// GMS Tasks' Continuation, under the name DispatchRunnable uses.
package app.tasks;

public interface ResultContinuation {
    Object then(TaskHandle task) throws Exception;
}
