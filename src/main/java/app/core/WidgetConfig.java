package app.core;

/**
 * The widget themes' configuration object. The theme list and its click action only make sure it
 * is created before they show or download a theme.
 */
public final class WidgetConfig {
    public static final WidgetConfig INSTANCE = new WidgetConfig();

    private WidgetConfig() {
    }
}
