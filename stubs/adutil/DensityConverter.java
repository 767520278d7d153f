// Google Mobile Ads' density helper, under the name the decompiled files use.
package adutil;

import android.content.Context;
import android.util.TypedValue;

public final class DensityConverter {
    public static int dpToPx(Context context, int dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                context.getResources().getDisplayMetrics());
    }
}
