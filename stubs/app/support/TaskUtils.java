// Google Play services' Tasks.forException, under the name the decompiled files use.
package app.support;

import app.tasks.ResultTask;

public final class TaskUtils {
    private TaskUtils() {
    }

    public static ResultTask forException(Exception exception) {
        ResultTask task = new ResultTask();
        task.setException(exception);
        return task;
    }
}
