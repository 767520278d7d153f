// GMS Tasks' TaskExecutors.zza (the immediate executor), under the name DispatchRunnable uses.
package app.tasks;

public final class SharedExecutors {
    public static final TaskExecutor executor = new TaskExecutor();

    private SharedExecutors() {
    }
}
