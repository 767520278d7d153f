/*
 * Configuration screen for one app widget. It reads the widget id from the launching intent and
 * closes itself when the intent or the id is missing. Otherwise it hands off two pieces of work:
 * drawing the widget through widgetDrawView, and attaching the theme list's adapter through
 * attachWidgetAdapter.
 */
package app.widget;

import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import fenvaro.weather.lib.base_remote_view.R;
import fenvaro.weather.lib.base_remote_view.theme.RemoteViewThemeRvLayoutManager;

public abstract class BaseWidgetConfigActivity extends androidx.fragment.app.FragmentActivity implements WidgetUpdaterSource {

    /**
     * Starts as null; ThemeNameSuspend later passes the stored theme id, or null, to its h method.
     */
    public final W7.I_2 themeState = W7.E_2.a(null);


    @Override
    public final void onCreate(Bundle saved) {

        super.onCreate(saved);

        Intent in = getIntent();
        if (in == null) {
            finish();
            return;
        }

        int appWidgetId = in.getIntExtra(
                AppWidgetManager.EXTRA_APPWIDGET_ID,
                -1
        );

        // -1 is the default given to getIntExtra, so it marks an intent without
        // EXTRA_APPWIDGET_ID.
        if (appWidgetId == -1) {
            finish();
            return;
        }

        T7.w_2.l(
                androidx.lifecycle.P_2.b(this),
                a8.d_2.B,
                (kotlin.jvm.functions.Function2<Object, Object, Object>) (scope, continuation) ->
                        ScheduleWidgetRefreshKt.widgetDrawView(this, appWidgetId, (kotlin.coroutines.Continuation) continuation),
                2
        );

        // The content must be set before findViewById, or the list lookup below finds no view.
        setContentView(2131493182);

        RecyclerView list = findViewById(R.id.lst_theme);
        C6.j.b(list);

        RemoteViewThemeRvLayoutManager lm =
                new RemoteViewThemeRvLayoutManager(this, list);

        // The layout manager is set on the list before the adapter work is handed off below.
        list.setLayoutManager(lm);

        T7.w_2.l(
                androidx.lifecycle.P_2.b(this),
                Y7.n_2.a,
                (kotlin.jvm.functions.Function2<Object, Object, Object>) (scope, continuation) ->
                        AttachWidgetAdapterKt.attachWidgetAdapter(this, list, appWidgetId, (kotlin.coroutines.Continuation) continuation),
                2
        );
    }
}
