/*
 * Widget provider whose system callbacks check their arguments with C6.j.e and then pass the real
 * work to T7.w_2.l on AppScope.scope instead of doing it inline. Options changes go to
 * WidgetProviderContinuation, deletions to deleteWidgets, updates to updateWidgets and restores to
 * restoreWidgets. The context and AppWidgetManager arguments are checked but not passed on; at
 * most the provider and the widget ids reach the work.
 */
package app.widget;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.os.Bundle;

import scope.AppScope;

public abstract class BaseWidgetProvider extends AppWidgetProvider implements WidgetUpdaterProvider {

    @Override
    public final void onAppWidgetOptionsChanged(
            Context ctx,
            AppWidgetManager manager,
            int widgetId,
            Bundle options
    ) {
        C6.j.e(ctx, "context");
        C6.j.e(manager, "appWidgetManager");

        // The options Bundle is not forwarded, so this work only learns which widget changed, not
        // its new options.
        T7.w_2.l(
                AppScope.scope,
                T7.E_2.a,
                new WidgetProviderContinuation(
                        this,
                        widgetId
                ),
                2
        );
    }


    @Override
    public final void onDeleted(Context ctx, int[] ids) {
        C6.j.e(ctx, "context");
        C6.j.e(ids, "appWidgetIds");

        T7.w_2.l(
                AppScope.scope,
                T7.E_2.a,
                (kotlin.jvm.functions.Function2<Object, Object, Object>) (scope, continuation) ->
                        WidgetIdLoopKt.deleteWidgets(this, ids, (kotlin.coroutines.Continuation) continuation),
                2
        );
    }


    @Override
    public final void onUpdate(
            Context ctx,
            AppWidgetManager manager,
            int[] widgetIds
    ) {
        C6.j.e(ctx, "context");
        C6.j.e(manager, "appWidgetManager");
        C6.j.e(widgetIds, "appWidgetIds");

        // The whole id array goes to updateWidgets in one call rather than one call per widget.
        T7.w_2.l(
                AppScope.scope,
                T7.E_2.a,
                (kotlin.jvm.functions.Function2<Object, Object, Object>) (scope, continuation) ->
                        DelayedWidgetForwardKt.updateWidgets(this, widgetIds, (kotlin.coroutines.Continuation) continuation),
                2
        );
    }


    @Override
    public final void onRestored(
            Context ctx,
            int[] oldIds,
            int[] newIds
    ) {
        C6.j.e(ctx, "context");
        C6.j.e(oldIds, "oldWidgetIds");
        C6.j.e(newIds, "newWidgetIds");

        // Unlike the other callbacks, this one passes a8.d_2.B instead of T7.E_2.a and does not
        // pass the provider; the old and new ids are handed over as two separate arrays.
        T7.w_2.l(
                AppScope.scope,
                a8.d_2.B,
                (kotlin.jvm.functions.Function2<Object, Object, Object>) (scope, continuation) ->
                        WidgetIdPairLoopKt.restoreWidgets(oldIds, newIds, (kotlin.coroutines.Continuation) continuation),
                2
        );
    }
}
