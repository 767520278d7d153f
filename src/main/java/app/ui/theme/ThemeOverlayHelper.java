package app.ui.theme;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import app.wrapper.ThemeContextWrapper;

public abstract class ThemeOverlayHelper {

    public static final int[] THEME_ATTRS = {android.R.attr.theme, 2130969771};
    public static final int[] OVERLAY_ATTRS = {2130969390};

    /**
     * Applies theme overlay from attributes and returns a wrapped context, if needed.
     *
     * @param context  the base context
     * @param attrs    the attribute set
     * @param defStyle the default style attribute
     * @return a context with the theme overlay applied, or the original context
     */
    public static Context applyThemeOverlay(Context context, AttributeSet attrs, int defStyle, int defStyleRes) {
        // Only index 0 of OVERLAY_ATTRS is read. A resource id of 0 means no overlay is set, and
        // the context is returned unchanged.
        TypedArray a = context.obtainStyledAttributes(attrs, OVERLAY_ATTRS, defStyle, defStyleRes);
        int overlayResId = a.getResourceId(0, 0); // index 0 corresponds to the first attr
        a.recycle();

        // If the context is already a wrapper for this same overlay, it is reused. Repeated calls
        // on the same context therefore do not stack wrappers.
        boolean isOverlaid = context instanceof ThemeContextWrapper
                && ((ThemeContextWrapper) context).themeResId == overlayResId;

        if (overlayResId == 0 || isOverlaid) {
            return context;
        }

        // Wrap with overlay
        ThemeContextWrapper wrappedContext = new ThemeContextWrapper(context, overlayResId);

        // Resolve the theme to apply on top of the overlay
        TypedArray themeAttrs = context.obtainStyledAttributes(attrs, THEME_ATTRS);
        int themeResId = themeAttrs.getResourceId(0, 0);         // index 0 corresponds to android.R.attr.theme
        int fallbackThemeResId = themeAttrs.getResourceId(1, 0); // index 1 corresponds to 2130969771
        themeAttrs.recycle();

        // android:theme takes priority. The second entry of THEME_ATTRS is used only when
        // android:theme resolves to 0.
        if (themeResId == 0) {
            themeResId = fallbackThemeResId;
        }

        if (themeResId != 0) {
            // force=true lets this theme override values the overlay already set.
            wrappedContext.getTheme().applyStyle(themeResId, true);
        }

        return wrappedContext;
    }
}
