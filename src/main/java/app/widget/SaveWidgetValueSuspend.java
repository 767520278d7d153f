/*
 * Upserts the value stored for one widget id, taking it from the city id inside the given
 * CityWeather. p looks the entry up, creates one keyed by the widget id when none exists,
 * overwrites only its value field and saves it.
 */
package app.widget;

import app.weather.AppWidgetDao;
import data.CityEntry;
import app.forecast.CityWeather;

public final class SaveWidgetValueSuspend extends v6.h_2 implements B6.c_2 {
    public Object receiver;
    public final int widgetId;
    public final CityWeather cityWeather;

    public SaveWidgetValueSuspend(int widgetId, CityWeather cityWeather, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.widgetId = widgetId;
        this.cityWeather = cityWeather;
    }

    @Override
    public final Object j(Object scope, Object obj) {
        SaveWidgetValueSuspend suspend = (SaveWidgetValueSuspend) m((AppWidgetDao) scope, (kotlin.coroutines.Continuation) obj);
        kotlin.Unit unit = p6.n_2.a;
        suspend.p(unit);
        // The unit value is returned whatever p produced, so a caller sees only whether the save
        // completed.
        return unit;
    }

    @Override
    public final kotlin.coroutines.Continuation m(Object scope, kotlin.coroutines.Continuation continuation) {
        SaveWidgetValueSuspend suspend = new SaveWidgetValueSuspend(this.widgetId, this.cityWeather, continuation);
        suspend.receiver = scope;
        return suspend;
    }

    @Override
    public final Object p(Object result) {
        m4.c_2.r(result);
        AppWidgetDao dao = (AppWidgetDao) this.receiver;
        // The stored value is the city id from the weather info, not a weather reading. Both
        // cityWeather and its info must be non-null here, or this line throws.
        int value = this.cityWeather.info.cityId;
        int id = this.widgetId;
        CityEntry entry = dao.find(id);
        if (entry == null) {
            entry = new CityEntry(id);
        }
        entry.value = value;
        dao.save(entry);
        return p6.n_2.a;
    }
}
