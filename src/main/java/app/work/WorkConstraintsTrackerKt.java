/*
 * Starts watching a work spec's constraints. observeConstraints creates a new job, launches a
 * ConstraintsMonitorContinuation in a scope built from the dispatcher plus that job, and returns
 * the job right away. The monitor then reports to the listener.
 */
package app.work;

import C6.j;

import androidx.work.Logger;

import kotlinx.coroutines.CoroutineDispatcher;
import T7.X_2;
import T7.w_2;

import U6.B_2;

import androidx.work.impl.model.WorkSpec;

public abstract class WorkConstraintsTrackerKt
{
    public static final int DEFAULT_FLAG = 0;
    
    static {
        // Builds the WorkConstraintsTracker tag once and checks that it is non-null; the value is
        // not kept.
        j.d(Logger.tagWithPrefix("WorkConstraintsTracker"), "tagWithPrefix(\"WorkConstraintsTracker\")");
    }
    
    public static final X_2 observeConstraints(final B_2 trackable, final WorkSpec constraintsController, final CoroutineDispatcher constraintDispatcher, final ConstraintsStateListener listener) {
        j.e(trackable, "<this>");
        j.e(constraintDispatcher, "dispatcher");
        j.e(listener, "listener");
        final X_2 job = new X_2();
        // The job is part of the launch context, so the launched block runs under the returned
        // job.
        w_2.l(w_2.a(constraintDispatcher.plus(job)), null, new ConstraintsMonitorContinuation(trackable, constraintsController, listener, null), 3);
        return job;
    }
}
