package app.core2;

import android.app.ActivityThread;
import android.view.View;

/**
 * Small static helpers that the decompiled files share: string resources of the application,
 * string joins, linear interpolation and view visibility.
 */
public final class ViewUtils {

    private ViewUtils() {
    }

    /** The application's string for the id; the message names the call for a null check. */
    public static String getStringResource(int resId, String message) {
        String text = ActivityThread.currentApplication().getString(resId);
        if (text == null) {
            throw new NullPointerException(message);
        }
        return text;
    }

    public static String getStringResource(int resId) {
        return getStringResource(resId, "getString(...)");
    }

    public static String concat(Object first, Object second) {
        return String.valueOf(first) + second;
    }

    public static String concat3(Object first, Object second, Object third) {
        return String.valueOf(first) + second + third;
    }

    /** (end - start) * fraction + offset: with offset = start, the value from start toward end. */
    public static float lerp(float end, float start, float fraction, float offset) {
        return (end - start) * fraction + offset;
    }

    public static void applyVisibility(View view, int visibility) {
        view.setVisibility(visibility);
    }

    public static String appendIntAndBuild(StringBuilder builder, int value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }
}
