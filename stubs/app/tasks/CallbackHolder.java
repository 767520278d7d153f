// Google Play services' TaskCompletionSource as a remote callback sees it (source is the task it completes), under the name the decompiled files use.
package app.tasks;

public class CallbackHolder {
    public final ResultTask source = new ResultTask();
}
