package fenvaro.weather.lib.base_remote_view.app_widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProviderInfo;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.internal.measurement.y1_2;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAppWidgetManager;

import java.time.Duration;

import app.datastore2.PreferenceAccessKt;
import app.forecast.CityWeather;
import app.forecast.DataStores;
import app.forecast.WeatherRepository;
import app.search.CityManager;
import app.storage.CityDatabasesKt;
import app.weather.cards.CityRecord;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import weatherserver.WeatherServer;

@RunWith(RobolectricTestRunner.class)
public class WeatherAppWidget5x2Test {
    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        // Each test starts a new application, as a new process would; the widget code's holder
        // still names the one of the test before.
        util.AppHolder.instance = null;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static <T> T run(Function2<CoroutineScope, Continuation<? super T>, Object> block) throws Exception {
        return (T) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (Function2) block);
    }

    /**
     * The host's part: the launcher knows the provider from the manifest, binds a new id to it at
     * a 5x2 size and sends the update broadcast. Returns the widget's view once it shows layout.
     */
    private View addWidget(String layout) throws Exception {
        AppWidgetManager manager = AppWidgetManager.getInstance(context);
        ShadowAppWidgetManager shadow = shadowOf(manager);
        AppWidgetProviderInfo info = new AppWidgetProviderInfo();
        info.provider = new ComponentName(context, WeatherAppWidget5x2.class);
        info.providerInfo = context.getPackageManager().getReceiverInfo(info.provider, 0);
        info.configure = new ComponentName(context, WeatherAppWidget5x2ConfigActivity.class);
        shadow.addInstalledProvider(info);
        Bundle size = new Bundle();
        size.putInt(AppWidgetManager.OPTION_APPWIDGET_MIN_WIDTH, 320);
        size.putInt(AppWidgetManager.OPTION_APPWIDGET_MAX_WIDTH, 400);
        size.putInt(AppWidgetManager.OPTION_APPWIDGET_MIN_HEIGHT, 160);
        size.putInt(AppWidgetManager.OPTION_APPWIDGET_MAX_HEIGHT, 200);
        manager.bindAppWidgetIdIfAllowed(7, info.provider, size);

        context.sendBroadcast(new Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE)
                .setComponent(info.provider)
                .putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, new int[]{7}));

        int id = context.getResources().getIdentifier(layout, "layout", context.getPackageName());
        View view = null;
        for (int i = 0; i < 200 && (view == null || view.getSourceLayoutResId() != id); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(50);
            view = shadow.getViewFor(7);
        }
        assertNotNull(view);
        assertEquals(id, view.getSourceLayoutResId());
        return view;
    }

    /** With a saved city, the widget shows the city's forecast rendered into one bitmap. */
    @Test
    public void addedWidgetShowsTheSavedCitysWeather() throws Exception {
        WeatherServer server = new WeatherServer(0).start();
        run((scope, cont) -> PreferenceAccessKt.updateString(DataStores.getModuleDataStore(), "ProxyUpdateHost", server.baseUrl(), cont));
        run((scope, cont) -> PreferenceAccessKt.updateLong(DataStores.getModuleDataStore(), "ProxyUpdateHostLast", System.currentTimeMillis(), cont));
        WeatherRepository.Companion.cancelLoading(y1_2.e());
        CityRecord london = new CityRecord("1001", "London", 51.507, -0.128, "Europe/London", "GB", "London",
                "London", "United Kingdom", "Europe", "1001");
        CityWeather added = run((scope, cont) -> CityManager.INSTANCE.addCity(london, cont));
        try {
            View view = addWidget("widget_main");
            ImageView bitmap = view.findViewById(context.getResources().getIdentifier("widget_bitmap", "id", context.getPackageName()));
            assertNotNull(bitmap.getDrawable());
        } finally {
            server.stop();
            // The saved-city database outlives the test in this process: the city goes, once written.
            for (int i = 0; i < 200 && this.<Integer>run((scope, cont) -> CityDatabasesKt.withDatabase((dao, c) -> dao.count(), cont)) == 0; i++) {
                Thread.sleep(50);
            }
            run((scope, cont) -> CityDatabasesKt.withDatabase((dao, c) -> { dao.clearCity(added.city.getId()); return null; }, cont));
        }
    }

    /** A widget added with no city saved goes from loading to the add-city view. */
    @Test
    public void addedWidgetWithNoCityShowsAddCity() throws Exception {
        addWidget("widget_add_city");
    }

    /** The launcher starts the configure activity for the new id: it lists the 5x2 themes. */
    @Test
    public void configureActivityListsTheThemes() throws Exception {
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
