package Q;

import android.animation.ValueAnimator;

import androidx.lifecycle.LifecycleOwnerKt;

import C6.ElapsedClock;

import com.fenvaro.lib_ui_astronomy.moon.MoonPhaseActivity;

/**
 * Animator listener that picks its work by kind. Kind 1 is the moon screen's time-lapse: each
 * frame moves the shown time on by one day for every second that passed since the last frame.
 */
public final class AnimatorUpdateHandler implements ValueAnimator.AnimatorUpdateListener {
    /** Shown time that one real millisecond moves on: a day a second. */
    private static final long SPEED = 86400L;

    public final ElapsedClock clock;
    public final int kind;
    public final Object target;

    public AnimatorUpdateHandler(ElapsedClock clock, int kind, Object target) {
        this.clock = clock;
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        if (kind != 1) {
            return;
        }
        MoonPhaseActivity activity = (MoonPhaseActivity) target;
        long now = System.currentTimeMillis();
        long elapsed = now - clock.startTime;
        clock.startTime = now;
        // The first frame after a pause counts as one frame, not as the whole pause.
        if (elapsed < 0 || elapsed > 100) {
            elapsed = 16;
        }
        long time = activity.getSelectedTimeMillis() + elapsed * SPEED;
        activity.phaseLoader.load(LifecycleOwnerKt.getLifecycleScope(activity), activity.cityInfo, time);
    }
}
