/*
 * Reads the stored entry for one widget id through an AppWidgetDao and yields its value, boxed as
 * an Integer. j binds a new instance to the DAO through m and runs p straight away, so the result
 * comes back within the same call.
 */
package app.widget;

import app.weather.AppWidgetDao;
import data.CityEntry;

public final class LoadWidgetValueSuspend extends v6.h_2 implements B6.c_2 {
    public Object receiver;
    public final int widgetId;

    public LoadWidgetValueSuspend(int widgetId, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.widgetId = widgetId;
    }

    @Override
    public final Object j(Object scope, Object obj) {
        return ((LoadWidgetValueSuspend) m((AppWidgetDao) scope, (kotlin.coroutines.Continuation) obj)).p(p6.n_2.a);
    }

    @Override
    public final kotlin.coroutines.Continuation m(Object scope, kotlin.coroutines.Continuation continuation) {
        LoadWidgetValueSuspend suspend = new LoadWidgetValueSuspend(this.widgetId, continuation);
        suspend.receiver = scope;
        return suspend;
    }

    @Override
    public final Object p(Object result) {
        m4.c_2.r(result);
        CityEntry entry = ((AppWidgetDao) this.receiver).find(this.widgetId);
        // Boxing lets a missing entry be told apart from a stored value of zero: a missing entry
        // gives null, a stored zero gives 0.
        return entry != null ? Integer.valueOf(entry.value) : null;
    }
}
