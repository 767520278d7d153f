package colors;

import androidx.core.graphics.ColorUtils;

/**
 * Colour blending for the custom views.
 */
public final class ColorMixer {
    private ColorMixer() {
    }

    /** The colour fraction of the way from startColor to endColor (0 gives startColor, 1 endColor), alpha included. */
    public static int modulateColor(int startColor, float fraction, int endColor) {
        return ColorUtils.blendARGB(startColor, endColor, fraction);
    }
}
