/*
 * Receives a WidgetItem in k and hands configWidgetTask the activity, the update callback, the
 * widget id and that item through T7.w_2.l, using a scope taken from the activity.
 */
package app.widget;

import app.sync.WidgetItem;

public final class ThemeSelectedHandler implements B6.b_2 {
    public final int appWidgetId;

    public final WidgetUpdater callback;

    public final BaseWidgetConfigActivity activity;

    public ThemeSelectedHandler(BaseWidgetConfigActivity activity,
                                WidgetUpdater callback, int appWidgetId) {
        this.activity = activity;
        this.callback = callback;
        this.appWidgetId = appWidgetId;
    }

    @Override
    public final Object k(final Object object) {
        // The argument must be a WidgetItem; any other type fails this cast.
        WidgetItem themeSource = (WidgetItem) object;
        T7.w_2.l(
                androidx.lifecycle.P_2.b(this.activity),
                T7.E_2.a,
                (kotlin.jvm.functions.Function2<Object, Object, Object>) (scope, continuation) ->
                        FinishConfigActivityKt.configWidgetTask(this.activity, this.callback, this.appWidgetId, themeSource,
                                (kotlin.coroutines.Continuation) continuation),
                2
        );
        return p6.n_2.a;
    }
}
