// androidx.interpolator's material curves in one class, under the name the decompiled files use: 0 fast-out-linear-in, 1 fast-out-slow-in, 2 linear-out-slow-in.
package interpolator;

import android.view.animation.Interpolator;

import androidx.interpolator.view.animation.FastOutLinearInInterpolator;
import androidx.interpolator.view.animation.FastOutSlowInInterpolator;
import androidx.interpolator.view.animation.LinearOutSlowInInterpolator;

public final class PresetInterpolator implements Interpolator {
    private final Interpolator curve;

    public PresetInterpolator(int kind) {
        switch (kind) {
            case 0:
                curve = new FastOutLinearInInterpolator();
                break;
            case 1:
                curve = new FastOutSlowInInterpolator();
                break;
            // Any kind besides 0 and 1 gets linear-out-slow-in; none is rejected.
            default:
                curve = new LinearOutSlowInInterpolator();
                break;
        }
    }

    @Override
    public float getInterpolation(float input) {
        return curve.getInterpolation(input);
    }
}
