// Play Core's update service calls (kind 1 the completeUpdate call, 2 its binding on the connection), under the name the decompiled files use; with no Play Store service here, running one fails its task.
package m4;

import J3.i;

public final class h_2 implements Runnable {
    public final Object target;
    public final i taskSource;
    public final i taskResult;
    public final Object argument;
    public final int kind;

    public h_2(Object target, i taskSource, i taskResult, Object argument, int kind) {
        this.target = target;
        this.taskSource = taskSource;
        this.taskResult = taskResult;
        this.argument = argument;
        this.kind = kind;
    }

    @Override
    public void run() {
        taskResult.trySetException(new k3.j(-9));
    }
}
