package data;

/**
 * A widget's row of the widget table AppWidgetEntity, as the widget's name and value are stored:
 * name is the theme's name (appWidgetThemeId), value the city's id (cityId, 0 for none).
 */
public final class CityEntry {
    public final int appWidgetId;
    public String name;
    public int value;

    public CityEntry(int appWidgetId) {
        this.appWidgetId = appWidgetId;
    }
}
