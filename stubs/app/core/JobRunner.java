// Firebase measurement's AppMeasurementJobService (runs an upload job), under the name the decompiled files use.
package app.core;

import android.app.job.JobParameters;
import android.app.job.JobService;

public abstract class JobRunner extends JobService {
    public abstract void runJob(JobParameters parameters);
}
