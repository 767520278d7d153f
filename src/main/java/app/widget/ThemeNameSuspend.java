/*
 * Reads the theme id stored for one widget and hands it to the config activity's themeState. j
 * runs p on a copy made by m, with the AppWidgetDao placed in scope. p only reads the record and
 * never saves it.
 */
package app.widget;

import app.weather.AppWidgetDao;
import widgetdata.AppWidgetRecord;

public final class ThemeNameSuspend extends v6.h_2 implements B6.c_2 {
    public final int appWidgetId;

    public final BaseWidgetConfigActivity activity;

    public Object scope;

    public ThemeNameSuspend(BaseWidgetConfigActivity activity, int appWidgetId,
                            kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.activity = activity;
        this.appWidgetId = appWidgetId;
    }

    @Override
    public final Object j(final Object scope, Object completion) {
        return ((ThemeNameSuspend) m(scope,
                (kotlin.coroutines.Continuation) completion)).p(p6.n_2.a);
    }

    @Override
    public final kotlin.coroutines.Continuation m(final Object scope, kotlin.coroutines.Continuation cont) {
        ThemeNameSuspend dup = new ThemeNameSuspend(
                this.activity,
                this.appWidgetId,
                cont
        );

        dup.scope = scope;
        return dup;
    }

    @Override
    public final Object p(Object value) {
        m4.c_2.r(value);
        final AppWidgetDao dao = (AppWidgetDao) this.scope;
        BaseWidgetConfigActivity act = this.activity;
        AppWidgetRecord rec = dao.findById(appWidgetId);
        // Stays null when the widget has no record, so themeState then receives null, the same as
        // its starting value.
        String name = null;
        if (rec != null) {
            // A record whose themeId is null also yields null here.
            name = ((String) rec.themeId);
        }
        act.themeState.h(name);
        return p6.n_2.a;
    }
}
