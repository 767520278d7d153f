// A background job that a TaskRunner of kind 17 runs, under the name TaskRunner uses.
package app.tasks;

public abstract class BackgroundJob {
    public abstract void execute();
}
