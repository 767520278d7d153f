// The processor told of a finished request and its outcome, under the name the decompiled files use.
package app.tasks;

import appset.client.EventOutcome;

public interface TaskProcessor {
    void onTaskResult(TaskRequest request, EventOutcome outcome);
}
