/*
 * Asks the AppWidgetDao to refresh one widget and reads or saves no record. j runs p on a copy
 * made by m, which puts its first argument in scope. The cast in j already rejects any argument
 * that is not an AppWidgetDao.
 */
package app.widget;

import app.weather.AppWidgetDao;

public final class WidgetRefreshSuspend extends v6.h_2 implements B6.c_2 {
    public final int widgetId;

    public Object scope;

    public WidgetRefreshSuspend(int widgetId, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.widgetId = widgetId;
    }

    @Override
    public final Object j(Object dao, Object completion) {
        return ((WidgetRefreshSuspend) m((AppWidgetDao)dao, (kotlin.coroutines.Continuation) completion)).p(p6.n_2.a);
    }

    @Override
    public final kotlin.coroutines.Continuation m(final Object dao, kotlin.coroutines.Continuation cont) {
        WidgetRefreshSuspend localCopy = new WidgetRefreshSuspend(widgetId, cont);
        localCopy.scope = dao;
        return localCopy;
    }

    @Override
    public final Object p(Object value) {
        m4.c_2.r(value);
        ((AppWidgetDao)scope).refresh(widgetId);
        return p6.n_2.a;
    }
}
