// Guava SequentialExecutor's task wrapper (runs the submitted task, names it in toString), under the name the executor uses.
package executor;

public final class RunnableTask implements Runnable {
    public final Runnable task;
    public final int kind;

    public RunnableTask(Runnable task, int kind) {
        this.task = task;
        this.kind = kind;
    }

    @Override
    public void run() {
        task.run();
    }

    @Override
    public String toString() {
        return task.toString();
    }
}
