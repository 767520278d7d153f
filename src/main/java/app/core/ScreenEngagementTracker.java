/*
 * Measures how long a screen has been shown and records user engagement: `recordEngagement`
 * compares a caller-supplied time with `startTime` and `lastTime`, logs an "_e" event with the
 * engaged milliseconds and screen info, then resets the clock and reschedules a timer task. The
 * same four fields also serve the `d2_2` methods `c`, `e` and `j`, which read and rewrite
 * `startTime` and `lastTime`. What `tag` and `data` hold depends on the path: engagement recording
 * casts them to `TaskRunnable` and `EngagementController`, `c` casts `tag` to `f0_2`, and `e`
 * casts `data` to `rj`.
 */
package app.core;

import android.os.Bundle;

import com.google.android.gms.internal.ads.AH;
import com.google.android.gms.internal.ads.Mf;
import com.google.android.gms.internal.ads.V_2;
import com.google.android.gms.internal.ads.d2_2;
import com.google.android.gms.internal.ads.dq;
import com.google.android.gms.internal.ads.e0_2;
import com.google.android.gms.internal.ads.f0_2;
import com.google.android.gms.internal.ads.n0_2;
import com.google.android.gms.internal.ads.rj;

public final class ScreenEngagementTracker implements d2_2 {
    public Object tag;
    public Object data;
    public long startTime;
    public long lastTime;

    public ScreenEngagementTracker() {
        
    }

    public ScreenEngagementTracker(final String _tag, final byte[] _data, final long _startTime, final long _lastTime) {
        this.tag = _tag;
        this.data = _data;
        this.startTime = _startTime;
        this.lastTime = _lastTime;
    }

    /**
     * Returns false without recording when `force` is false and less than 1000 ms has passed since
     * `startTime`. For example, `startTime` 10000 and `time` 10600 give 600, so nothing is
     * recorded. When called from the timer, the engaged time is the full elapsed span and no event
     * is logged.
     */
    public boolean recordEngagement(final boolean force, final boolean fromTimer, final long time) {
        final EngagementController controller = (EngagementController)this.data;
        controller.checkThread();
        controller.checkInitialized();
        final MeasurementService service = (MeasurementService)controller.service;
        if (service.isEnabled()) {
            final MeasurementStore store = service.store;
            MeasurementService.checkStore(store);
            service.clock.getClass();
            // The store gets the wall-clock time, not the `time` argument, whenever the service is
            // enabled, even if recording is then skipped.
            store.engagementTime.set(System.currentTimeMillis());
        }
        final long elapsed = time - this.startTime;
        final MeasurementLogger logger = service.logger;
        if (!force && elapsed < 1000L) {
            MeasurementService.checkLogger(logger);
            logger.trace.log(elapsed, "Screen exposed for less than 1000 ms. Event not sent. time");
            return false;
        }
        long engaged = elapsed;
        if (!fromTimer) {
            // For a non-timer call, only the span since the previous `lastTime` counts, and
            // `lastTime` moves forward so the same span is not counted twice.
            engaged = time - this.lastTime;
            this.lastTime = time;
        }
        MeasurementService.checkLogger(logger);
        logger.trace.log(engaged, "Recording user engagement, ms");
        final Bundle bundle = new Bundle();
        bundle.putLong("_et", engaged);
        final boolean reportScreen = true ^ service.config.isScreenReportingDisabled();
        final ScreenTracker screens = service.screens;
        MeasurementService.checkComponent(screens);
        MeasurementUtils.putScreenInfo(screens.getCurrentScreen(reportScreen), bundle, true);
        if (!fromTimer) {
            final EventLogger events = (EventLogger) service.events;
            MeasurementService.checkComponent(events);
            events.logEvent("auto", "_e", bundle);
        }
        // Resetting `startTime`, then cancelling before scheduling, restarts the measurement and
        // leaves a single pending timer run after the configured delay.
        this.startTime = time;
        final TaskRunnable task = (TaskRunnable)this.tag;
        task.cancel();
        task.schedule((Long)MeasurementFlags.engagementDelay.get(null));
        return true;
    }

    public ScreenEngagementTracker(final long startTime) {
        Mf.R((AH) this.tag == null);
        this.startTime = startTime;
        this.lastTime = startTime + 65536L;
    }

    @Override
    public final n0_2 c() {
        Mf.R(this.startTime != -1L);
        return new e0_2((f0_2)this.tag, this.startTime, 0);
    }

    @Override
    public final void e(final long time) {
        this.lastTime = ((long[]) ((rj)this.data).A)[dq.k((long[]) ((rj)this.data).A, time, true)];
    }

    @Override
    public final long j(final V_2 input) {
        final long lastTime = this.lastTime;
        if (lastTime < 0L) {
            return -1L;
        }
        this.lastTime = -1L;
        return -(lastTime + 2L);
    }
}
