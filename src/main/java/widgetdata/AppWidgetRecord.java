package widgetdata;

/**
 * A widget's row of the widget table AppWidgetEntity, as the theme and city choosers read it:
 * themeId is the theme's name (appWidgetThemeId), selectedValue the city's id (cityId, 0 for none).
 */
public final class AppWidgetRecord {
    public final int appWidgetId;
    public String themeId;
    public int selectedValue;

    public AppWidgetRecord(int appWidgetId) {
        this.appWidgetId = appWidgetId;
    }
}
