package app.weather;

/**
 * One row of the widget table AppWidgetEntity: the theme and the city a home-screen widget shows.
 * A null theme or city means the widget's first choice (the first theme, the first saved city).
 */
public final class AppChooseCityBean {
    public int appWidgetId;
    public String appWidgetThemeId;
    public Integer cityId;

    public AppChooseCityBean(int appWidgetId) {
        this.appWidgetId = appWidgetId;
    }
}
