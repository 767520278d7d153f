/*
 * Tracks a position that moves forward with SystemClock.elapsedRealtime while started is true. The
 * position is measured from a base position and a start time. a_4 reads the current position,
 * resetPosition moves the base, and c swaps the parameter object.
 */
package app.weather.cards;

import android.os.SystemClock;

import com.google.android.gms.internal.ads.F6_2;
import com.google.android.gms.internal.ads.JE;
import com.google.android.gms.internal.ads.dq;

public final class PlaybackClock implements JE {
    public long positionUs;
    public Object playbackParameters;
    public boolean started;
    public long startTimeMs;

    /**
     * Example: base 1000, 50 elapsed, a not equal to 1.0f and c of 2 gives 1100. When started is
     * false, the base is returned unchanged.
     */
    @Override // com.google.android.gms.internal.ads.JE
    public long a_4() {
        long position = this.positionUs;
        if (this.started) {
            long elapsedRealtime = SystemClock.elapsedRealtime() - this.startTimeMs;
            // playbackParameters must hold an F6_2 whenever started is true, or this cast fails.
            F6_2 parameters = (F6_2) this.playbackParameters;
            if (parameters.a == 1.0f) {
                return position + dq.t(elapsedRealtime);
            }
            return position + (parameters.c * elapsedRealtime);
        }
        return position;
    }

    @Override // com.google.android.gms.internal.ads.JE
    public boolean g() {
        return false;
    }

    public void resetPosition(long positionUs) {
        this.positionUs = positionUs;
        // The start time is reset only when running, so later reads count elapsed time from the
        // new base.
        if (this.started) {
            this.startTimeMs = SystemClock.elapsedRealtime();
        }
    }

    @Override // com.google.android.gms.internal.ads.JE
    public void c(F6_2 parameters) {
        if (this.started) {
            // The current position is folded into the base first. Time already elapsed therefore
            // keeps the old parameters' rate.
            resetPosition(a_4());
        }
        this.playbackParameters = parameters;
    }

    @Override // com.google.android.gms.internal.ads.JE
    public F6_2 h() {
        return (F6_2) this.playbackParameters;
    }
}
