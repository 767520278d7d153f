/*
 * Stores the id of a WidgetItem as a widget's theme id, creating the widget's record when none
 * exists yet, and saves the record. As in the other suspend blocks here, j runs p on a copy made
 * by m, which puts the AppWidgetDao in scope. Unlike ApplyIndexSuspend, it does not call refresh.
 */
package app.widget;

import app.weather.AppWidgetDao;
import widgetdata.AppWidgetRecord;
import app.sync.WidgetItem;

public final class SaveThemeSuspend extends v6.h_2 implements B6.c_2 {
    public final int widgetId;

    public final WidgetItem themeSource;

    public Object scope;

    public SaveThemeSuspend(int widgetId,
                            WidgetItem source, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.widgetId = widgetId;
        this.themeSource = source;
    }

    @Override
    public final Object j(Object dao, Object completion) {
        return ((SaveThemeSuspend) m((AppWidgetDao) dao, (kotlin.coroutines.Continuation) completion))
                .p(p6.n_2.a);
    }

    @Override
    public final kotlin.coroutines.Continuation m(final Object dao, kotlin.coroutines.Continuation cont) {
        final SaveThemeSuspend copy = new SaveThemeSuspend(widgetId, themeSource, cont);
        copy.scope = dao;
        return copy;
    }

    @Override
    public final Object p(Object value) {
        m4.c_2.r(value);
        AppWidgetDao dao = (AppWidgetDao) this.scope;
        String id = themeSource.getId();

        dao.getClass();

        C6.j.e(id, "appWidgetThemeId");

        int widgetId = this.widgetId;
        AppWidgetRecord rec = dao.findById(widgetId);
        // A widget without a record gets a new AppWidgetRecord keyed by widgetId, so the theme id
        // is saved in either case.
        if (rec == null) {
            rec = new AppWidgetRecord(widgetId);
        }
        rec.themeId = id;

        dao.save(rec);
        return p6.n_2.a;
    }
}
