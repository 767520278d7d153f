package fenvaro.weather.lib.base_remote_view.app_widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProviderInfo;
import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAppWidgetManager;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class WeatherAppWidget5x2Test {

    @Test
    /** A widget added with no city saved goes from loading to the add-city view. */
    public void addedWidgetWithNoCityShowsAddCity() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        AppWidgetManager manager = AppWidgetManager.getInstance(context);
        ShadowAppWidgetManager shadow = shadowOf(manager);
        Bundle size = new Bundle();
        size.putInt(AppWidgetManager.OPTION_APPWIDGET_MIN_WIDTH, 320);
        size.putInt(AppWidgetManager.OPTION_APPWIDGET_MAX_WIDTH, 400);
        size.putInt(AppWidgetManager.OPTION_APPWIDGET_MIN_HEIGHT, 160);
        size.putInt(AppWidgetManager.OPTION_APPWIDGET_MAX_HEIGHT, 200);
        // The host's part: the launcher knows the provider from the manifest and binds an id to it.
        AppWidgetProviderInfo info = new AppWidgetProviderInfo();
        info.provider = new ComponentName(context, WeatherAppWidget5x2.class);
        info.providerInfo = context.getPackageManager().getReceiverInfo(info.provider, 0);
        info.configure = new ComponentName(context, WeatherAppWidget5x2ConfigActivity.class);
        shadow.addInstalledProvider(info);
        manager.bindAppWidgetIdIfAllowed(7, info.provider, size);

        context.sendBroadcast(new Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE)
                .setComponent(new ComponentName(context, WeatherAppWidget5x2.class))
                .putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, new int[]{7}));

        int layout = context.getResources().getIdentifier("widget_add_city", "layout", context.getPackageName());
        View view = null;
        for (int i = 0; i < 100 && (view == null || view.getSourceLayoutResId() != layout); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(50);
            view = shadow.getViewFor(7);
        }
        assertNotNull(view);
        assertEquals(layout, view.getSourceLayoutResId());
    }

    /** The launcher starts the configure activity for the new id: it lists the 5x2 themes. */
    @Test
    public void configureActivityListsTheThemes() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent intent = new Intent(AppWidgetManager.ACTION_APPWIDGET_CONFIGURE)
                .setComponent(new ComponentName(context, WeatherAppWidget5x2ConfigActivity.class))
                .putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, 7);
        Activity activity = Robolectric.buildActivity(WeatherAppWidget5x2ConfigActivity.class, intent).setup().get();
        RecyclerView list = activity.findViewById(context.getResources().getIdentifier("lst_theme", "id", context.getPackageName()));
        for (int i = 0; i < 100 && (list.getAdapter() == null || list.getAdapter().getItemCount() == 0); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(50);
        }
        // The header, then the 2 built-in and 18 downloadable themes.
        assertEquals(21, list.getAdapter().getItemCount());
    }
}
