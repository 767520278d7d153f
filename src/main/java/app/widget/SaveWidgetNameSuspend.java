/*
 * Upserts the name stored for one widget id. p finds the entry through the DAO, creates one keyed
 * by the id when none exists, sets its name and saves it. The entry's other fields are left as
 * they were.
 */
package app.widget;

import app.weather.AppWidgetDao;
import data.CityEntry;

public final class SaveWidgetNameSuspend extends v6.h_2 implements B6.c_2 {
    public Object receiver;
    public final int widgetId;
    public final String name;

    public SaveWidgetNameSuspend(int widgetId, String name, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.widgetId = widgetId;
        this.name = name;
    }

    @Override
    public final Object j(Object scope, Object obj) {
        SaveWidgetNameSuspend suspend = (SaveWidgetNameSuspend) m((AppWidgetDao) scope, (kotlin.coroutines.Continuation) obj);
        kotlin.Unit unit = p6.n_2.a;
        suspend.p(unit);
        // Unlike the load variants, j ignores what p returns and always yields unit.
        return unit;
    }

    @Override
    public final kotlin.coroutines.Continuation m(Object scope, kotlin.coroutines.Continuation continuation) {
        SaveWidgetNameSuspend suspend = new SaveWidgetNameSuspend(this.widgetId, this.name, continuation);
        suspend.receiver = scope;
        return suspend;
    }

    @Override
    public final Object p(Object result) {
        m4.c_2.r(result);
        AppWidgetDao dao = (AppWidgetDao) this.receiver;
        String name = this.name;
        int id = this.widgetId;
        CityEntry entry = dao.find(id);
        // A missing entry is created from the id alone, so the first save for a widget inserts a
        // row. Later saves update that row.
        if (entry == null) {
            entry = new CityEntry(id);
        }
        entry.name = name;
        dao.save(entry);
        return p6.n_2.a;
    }
}
