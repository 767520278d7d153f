/*
 * Reads the stored entry for one widget id through an AppWidgetDao and yields its name. j builds a
 * fresh instance bound to the DAO through m, then runs p at once with the unit value. The lookup
 * therefore finishes inside the same call and never suspends.
 */
package app.widget;

import app.weather.AppWidgetDao;
import data.CityEntry;

public final class LoadWidgetNameSuspend extends v6.h_2 implements B6.c_2 {
    public Object receiver;
    public final int widgetId;

    public LoadWidgetNameSuspend(int widgetId, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.widgetId = widgetId;
    }

    @Override
    public final Object j(Object scope, Object obj) {
        return ((LoadWidgetNameSuspend) m((AppWidgetDao) scope, (kotlin.coroutines.Continuation) obj)).p(p6.n_2.a);
    }

    @Override
    public final kotlin.coroutines.Continuation m(Object scope, kotlin.coroutines.Continuation continuation) {
        LoadWidgetNameSuspend suspend = new LoadWidgetNameSuspend(this.widgetId, continuation);
        suspend.receiver = scope;
        return suspend;
    }

    @Override
    public final Object p(Object result) {
        m4.c_2.r(result);
        CityEntry entry = ((AppWidgetDao) this.receiver).find(this.widgetId);
        // A widget with no stored entry gives null rather than throwing, and so does an entry
        // whose name is null.
        return entry != null ? entry.name : null;
    }
}
