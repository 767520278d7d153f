// Material's AnimationUtils.lerp for ints, under the name and argument order the decompiled files use.
package app.anim;

import com.google.android.material.animation.AnimationUtils;

public final class Interpolation {
    private Interpolation() {
    }

    public static int lerp(int start, float fraction, int end) {
        return AnimationUtils.lerp(start, end, fraction);
    }
}
