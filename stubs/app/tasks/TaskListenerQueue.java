// GMS Tasks' listener queue of a task (zzr), under the name DispatchRunnable uses: h adds a listener, flush runs them once the task is done.
package app.tasks;

import java.util.ArrayDeque;
import java.util.Queue;

public final class TaskListenerQueue {
    private final Queue<ContinuationRunner> listeners = new ArrayDeque<>();

    public synchronized void h(ContinuationRunner listener) {
        listeners.add(listener);
    }

    public void flush(TaskResult task) {
        while (true) {
            ContinuationRunner listener;
            synchronized (this) {
                listener = listeners.poll();
            }
            if (listener == null) {
                return;
            }
            listener.onTaskDone(task);
        }
    }
}
