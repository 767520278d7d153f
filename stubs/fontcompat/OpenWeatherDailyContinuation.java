// androidx ResourcesCompat's font loading, under the name the decompiled files use.
package fontcompat;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.util.TypedValue;

import androidx.core.content.res.ResourcesCompat;

public final class OpenWeatherDailyContinuation {
    public static final ThreadLocal typedValueCache = new ThreadLocal();

    private OpenWeatherDailyContinuation() {
    }

    public static Typeface getFont(Context context, int id) throws Resources.NotFoundException {
        return ResourcesCompat.getFont(context, id);
    }

    /**
     * ResourcesCompat.loadFont: with isCachedOnly only a font already loaded is given back (null
     * otherwise); else the font is loaded, and a callback, when given, hears of the result.
     */
    public static Typeface loadFont(Context context, int id, TypedValue value, int style, ResourcesCompat.FontCallback callback,
            boolean isRequestFromLayoutInflator, boolean isCachedOnly) throws Resources.NotFoundException {
        if (isCachedOnly) {
            return ResourcesCompat.getCachedFont(context, id);
        }
        return ResourcesCompat.getFont(context, id, value, style, callback);
    }
}
