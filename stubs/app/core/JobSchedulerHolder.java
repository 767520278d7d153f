// Firebase measurement's upload job scheduler (mode 2 uses JobScheduler), under the name the decompiled files use.
package app.core;

import android.app.job.JobScheduler;
import android.util.Log;

public class JobSchedulerHolder extends MeasurementComponent {
    public JobScheduler scheduler;

    public JobSchedulerHolder(MeasurementService service) {
        this.service = service;
        this.host = service;
    }

    /** 2 when uploads go through JobScheduler; without Play services measurement, they don't. */
    public int getMode() {
        return 0;
    }

    public void schedule(long delayMillis) {
        Log.v("FA", "Upload job not scheduled (no upload endpoint), delay " + delayMillis);
    }
}
