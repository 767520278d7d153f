/*
 * Writes one entry of an int array into a widget's stored record as its selected value, then saves
 * and refreshes that widget. j gets a fresh copy from m, which stores its first argument in scope,
 * and runs p on that copy, so p relies on scope holding an AppWidgetDao.
 */
package app.widget;

import app.weather.AppWidgetDao;
import widgetdata.AppWidgetRecord;

public final class ApplyIndexSuspend extends v6.h_2 implements B6.c_2 {
    public final int widgetId;

    public final int[] values;

    public final int index;

    public Object scope;

    public ApplyIndexSuspend(int widgetId, int[] values, int index, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.widgetId = widgetId;
        this.values = values;
        this.index = index;
    }

    @Override
    public final Object j(Object index, Object completion) {
        return ((ApplyIndexSuspend) m(index, (kotlin.coroutines.Continuation) completion)).p(p6.n_2.a);
    }

    @Override
    public final kotlin.coroutines.Continuation m(final Object dao, kotlin.coroutines.Continuation cont) {
        ApplyIndexSuspend copy = new ApplyIndexSuspend(widgetId, values, index, cont);
        copy.scope = dao;
        return copy;
    }

    @Override
    public final Object p(Object value) {
        m4.c_2.r(value);
        AppWidgetDao dao = (AppWidgetDao) scope;
        // For example, values {3, 7} with index 1 stores 7; an index outside the array throws
        // before any lookup.
        int index = values[this.index];
        AppWidgetRecord record = dao.findById(widgetId);
        // When the widget has no stored record, nothing is saved or refreshed and no record is
        // created.
        if (record != null) {
            record.selectedValue = index;
            ((AppWidgetDao) dao).save(record);

            ((AppWidgetDao) dao).refresh(widgetId);
        }
        return p6.n_2.a;
    }
}
