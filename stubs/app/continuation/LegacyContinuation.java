// GMS Tasks' Continuation returning the next task, under the name DispatchRunnable uses.
package app.continuation;

import app.tasks.TaskHandle;

public interface LegacyContinuation {
    Object then(TaskHandle task) throws Exception;
}
