// WorkManager's TaskExecutor merged with Google Mobile Ads' signal source (pendingResult is its client metadata task), under the name the decompiled files use.
package app.base;

public class TaskSource {
    public Object pendingResult;
}
