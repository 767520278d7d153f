// Material's ViewUtils.dpToPx, under the name the decompiled files use.
package app.display;

import android.content.Context;

import com.google.android.material.internal.ViewUtils;

public final class Dimensions {
    private Dimensions() {
    }

    public static float dpToPx(Context context, int dp) {
        return ViewUtils.dpToPx(context, dp);
    }
}
