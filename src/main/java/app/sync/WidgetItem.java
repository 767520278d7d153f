package app.sync;

/**
 * A widget or notification theme: a built-in one (BuiltInTheme) or a downloadable one
 * (WidgetTheme). The theme name is its key everywhere it is stored or looked up, and the theme's
 * layout is the one its preview shows.
 */
public abstract class WidgetItem {

    public abstract String getThemeName();

    public abstract int getIconRes();

    public abstract int getTitleRes();

    public abstract int getPreviewRes();

    public abstract String getZipName();

    public abstract String getThumbUrl();

    /** The key under which a widget stores its theme. */
    public final String getName() {
        return getThemeName();
    }

    public final String getId() {
        return getThemeName();
    }

    public final String key() {
        return getThemeName();
    }

    /** The layout inflated to render the theme, the same one its preview shows. */
    public final int getLayoutRes() {
        return getPreviewRes();
    }

    /** Built-in themes ship with the app, so they are always there. */
    public boolean isDownloaded() {
        return true;
    }
}
