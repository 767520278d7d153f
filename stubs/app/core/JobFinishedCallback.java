// Firebase measurement's job service callback (AppMeasurementJobService.jobFinished), under the name the decompiled files use.
package app.core;

import android.app.job.JobParameters;

public interface JobFinishedCallback {
    void onJobFinished(JobParameters params);
}
