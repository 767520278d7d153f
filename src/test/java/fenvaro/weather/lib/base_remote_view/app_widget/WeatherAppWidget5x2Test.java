package fenvaro.weather.lib.base_remote_view.app_widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static app.mainpage.ServedApp.run;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProviderInfo;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Environment;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.internal.measurement.y1_2;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAppWidgetManager;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.BooleanSupplier;

import app.forecast.CityWeather;
import app.forecast.WeatherRepository;
import app.mainpage.ServedApp;
import app.search.CityManager;
import app.storage.CityDatabasesKt;
import app.weather.AppChooseCityBean;
import app.weather.WeatherDbHelper;
import app.weather.cards.CityRecord;
import app.sync.BuiltInTheme;
import app.sync.ThemeAdapter;
import app.sync.WidgetTheme;
import app.widget.WidgetListView;
import themeserver.ThemeServer;
import weather.widget.WidgetBinder;
import weatherserver.WeatherServer;

@RunWith(RobolectricTestRunner.class)
public class WeatherAppWidget5x2Test {
    private static final CityRecord LONDON = new CityRecord("1001", "London", 51.507, -0.128, "Europe/London", "GB",
            "London", "London", "United Kingdom", "Europe", "1001");
    private static final CityRecord PARIS = new CityRecord("1002", "Paris", 48.857, 2.352, "Europe/Paris", "FR",
            "Paris", "Ile-de-France", "France", "Europe", "1002");

    private final Application context = RuntimeEnvironment.getApplication();
    private final AppWidgetManager manager = AppWidgetManager.getInstance(context);
    private final ShadowAppWidgetManager host = shadowOf(manager);
    /** Room refuses the main thread, which the test runs on. */
    private final ExecutorService background = Executors.newSingleThreadExecutor();
    private final List<CityWeather> saved = new ArrayList<>();
    private WeatherServer server;

    @Before
    public void setUp() throws Exception {
        // Each test starts a new application, as a new process would; the widget code's holder
        // still names the one of the test before.
        util.AppHolder.instance = null;
        server = ServedApp.startServer();
        WeatherRepository.Companion.cancelLoading(y1_2.e());
    }

    @After
    public void tearDown() throws Exception {
        server.stop();
        // So does the widget database: the rows of the widgets the test added go.
        for (int id : manager.getAppWidgetIds(new ComponentName(context, WeatherAppWidget5x2.class))) {
            background.submit(() -> WeatherDbHelper.INSTANCE.getWeatherDbInstance().appWidgetDao().deleteAppChooseCityBean(id)).get();
        }
        for (int id : manager.getAppWidgetIds(new ComponentName(context, WeatherAppWidgetResizable.class))) {
            background.submit(() -> WeatherDbHelper.INSTANCE.getWeatherDbInstance().appWidgetDao().deleteAppChooseCityBean(id)).get();
        }
        background.shutdown();
        // The saved-city database outlives the test in this process: the cities go, once written.
        for (int i = 0; i < 200 && ServedApp.<Integer>run((scope, cont) -> CityDatabasesKt.withDatabase((dao, c) -> dao.count(), cont)) < saved.size(); i++) {
            Thread.sleep(50);
        }
        for (CityWeather city : saved) {
            run((scope, cont) -> CityDatabasesKt.withDatabase((dao, c) -> { dao.clearCity(city.city.getId()); return null; }, cont));
        }
    }

    private CityWeather saveCity(CityRecord record) throws Exception {
        CityWeather city = run((scope, cont) -> CityManager.INSTANCE.addCity(record, cont));
        saved.add(city);
        return city;
    }

    private int res(String name, String type) {
        return context.getResources().getIdentifier(name, type, context.getPackageName());
    }

    /** Runs the main looper, with real time for the background threads, until done or 10 s. */
    private static void settle(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(50);
        }
    }

    /** The launcher knows the provider from the manifest. */
    private ComponentName install(Class<?> provider, Class<?> configure) throws Exception {
        AppWidgetProviderInfo info = new AppWidgetProviderInfo();
        info.provider = new ComponentName(context, provider);
        info.providerInfo = context.getPackageManager().getReceiverInfo(info.provider, 0);
        info.configure = new ComponentName(context, configure);
        host.addInstalledProvider(info);
        return info.provider;
    }

    /**
     * The host's part: binds a new id to the provider at a 5x2 size and sends the update
     * broadcast. Returns the widget's view once it shows layout.
     */
    private View addWidget(Class<?> provider, Class<?> configure, int id, String layout) throws Exception {
        ComponentName component = install(provider, configure);
        Bundle size = new Bundle();
        size.putInt(AppWidgetManager.OPTION_APPWIDGET_MIN_WIDTH, 320);
        size.putInt(AppWidgetManager.OPTION_APPWIDGET_MAX_WIDTH, 400);
        size.putInt(AppWidgetManager.OPTION_APPWIDGET_MIN_HEIGHT, 160);
        size.putInt(AppWidgetManager.OPTION_APPWIDGET_MAX_HEIGHT, 200);
        manager.bindAppWidgetIdIfAllowed(id, component, size);

        context.sendBroadcast(new Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE)
                .setComponent(component)
                .putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, new int[]{id}));

        settle(() -> shows(id, layout));
        assertTrue(shows(id, layout));
        return host.getViewFor(id);
    }

    private boolean shows(int id, String layout) {
        View view = host.getViewFor(id);
        return view != null && view.getSourceLayoutResId() == res(layout, "layout");
    }

    /** The forecast that the widget shows, rendered into one bitmap. */
    private Bitmap bitmap(int id) {
        ImageView image = host.getViewFor(id).findViewById(res("widget_bitmap", "id"));
        return image == null || image.getDrawable() == null ? null : ((BitmapDrawable) image.getDrawable()).getBitmap();
    }

    private AppChooseCityBean stored(int id) throws Exception {
        return background.submit((Callable<AppChooseCityBean>) () ->
                WeatherDbHelper.INSTANCE.getWeatherDbInstance().appWidgetDao().getAppChooseCityBean(id)).get();
    }

    /** With a saved city, the widget shows the city's forecast rendered into one bitmap. */
    @Test
    public void addedWidgetShowsTheSavedCitysWeather() throws Exception {
        saveCity(LONDON);
        addWidget(WeatherAppWidget5x2.class, WeatherAppWidget5x2ConfigActivity.class, 7, "widget_main");
        assertNotNull(bitmap(7));
        assertClocksApart(7);
    }

    /** A widget added with no city saved goes from loading to the add-city view. */
    @Test
    public void addedWidgetWithNoCityShowsAddCity() throws Exception {
        addWidget(WeatherAppWidget5x2.class, WeatherAppWidget5x2ConfigActivity.class, 7, "widget_add_city");
    }

    /** The resizable widget renders the saved city's forecast at the widget's own size. */
    @Test
    public void resizableWidgetShowsTheSavedCitysWeather() throws Exception {
        saveCity(LONDON);
        addWidget(WeatherAppWidgetResizable.class, WeatherAppWidgetResizeableConfigActivity.class, 8, "widget_main");
        assertNotNull(bitmap(8));
        assertClocksApart(8);
    }

    /** Below zero the sign has its own image: -5 shows the sign and a 5, with no tens digit. */
    @Test
    public void negativeTemperatureShowsTheSignBeforeItsDigits() {
        View top = LayoutInflater.from(context).inflate(res("wrv_part_top", "layout"), null);
        View current = top.findViewById(res("wrv_current_temp", "id"));
        WidgetBinder.setTemperatureDigits(current, new BuiltInTheme(0), -5.0, null);
        assertEquals(View.VISIBLE, current.findViewById(res("wrv_digit_negative", "id")).getVisibility());
        assertEquals(View.GONE, current.findViewById(res("wrv_digit_tens", "id")).getVisibility());
        assertEquals(View.GONE, current.findViewById(res("wrv_digit_hundreds", "id")).getVisibility());
    }

    /** Laid out as the launcher shows it, at 320 x 200 dp: the clocks over the bitmap share no area. */
    private void assertClocksApart(int id) {
        View widget = host.getViewFor(id);
        int dp = Math.round(context.getResources().getDisplayMetrics().density);
        widget.measure(View.MeasureSpec.makeMeasureSpec(320 * dp, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(200 * dp, View.MeasureSpec.EXACTLY));
        widget.layout(0, 0, widget.getMeasuredWidth(), widget.getMeasuredHeight());
        ViewGroup frames = widget.findViewById(res("widget_clock_container", "id"));
        List<Rect> clocks = new ArrayList<>();
        for (int i = 0; i < frames.getChildCount(); i++) {
            View frame = frames.getChildAt(i);
            View clock = frame.findViewById(res("widget_clock", "id"));
            if (clock != null) {
                Rect place = new Rect();
                clock.getHitRect(place);
                place.offset(frame.getLeft(), frame.getTop());
                for (Rect other : clocks) {
                    assertFalse(place + " on " + other, Rect.intersects(place, other));
                }
                clocks.add(place);
            }
        }
        assertTrue(clocks.size() > 1);
    }

    private Intent configure(int id) {
        return new Intent(AppWidgetManager.ACTION_APPWIDGET_CONFIGURE)
                .setComponent(new ComponentName(context, WeatherAppWidget5x2ConfigActivity.class))
                .putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, id);
    }

    /** The launcher starts the configure activity for the new id: it lists the 5x2 themes. */
    @Test
    public void configureActivityListsTheThemes() throws Exception {
        Activity activity = Robolectric.buildActivity(WeatherAppWidget5x2ConfigActivity.class, configure(7)).setup().get();
        RecyclerView list = activity.findViewById(res("lst_theme", "id"));
        settle(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        // The header, then the 2 built-in and 18 downloadable themes.
        assertEquals(21, list.getAdapter().getItemCount());
    }

    /**
     * A downloadable theme: the first tap offers the download, which the stand-in archive host
     * serves; once the archive passes the size and MD5 checks, the next tap stores it for the
     * widget, redraws the widget in it and reports RESULT_OK.
     */
    @Test
    public void configureActivityDownloadsAThemeThenAppliesIt() throws Exception {
        saveCity(LONDON);
        addWidget(WeatherAppWidget5x2.class, WeatherAppWidget5x2ConfigActivity.class, 7, "widget_main");
        Bitmap before = bitmap(7);
        ThemeServer archives = new ThemeServer("assets.example", 0).start();
        // The run maps the archive host to the stand-in: it is the https proxy, and its certificate is trusted.
        System.setProperty("https.proxyHost", "127.0.0.1");
        System.setProperty("https.proxyPort", String.valueOf(archives.port()));
        System.setProperty("javax.net.ssl.trustStore", archives.trustStore.getPath());
        System.setProperty("javax.net.ssl.trustStorePassword", ThemeServer.PASSWORD);
        System.setProperty("javax.net.ssl.trustStoreType", "PKCS12");
        // Android's data partition (/data, or $ANDROID_DATA) is a real directory of this machine in the run.
        File data = (File) ReflectionHelpers.getStaticField(Environment.class, "DIR_ANDROID_DATA");
        ReflectionHelpers.setStaticField(Environment.class, "DIR_ANDROID_DATA", context.getFilesDir());
        WidgetTheme theme = null;
        String md5 = null;
        long size = 0;
        try {
            Activity activity = Robolectric.buildActivity(WeatherAppWidget5x2ConfigActivity.class, configure(7)).setup().get();
            RecyclerView list = activity.findViewById(res("lst_theme", "id"));
            settle(() -> list.findViewHolderForAdapterPosition(3) != null);
            // The first downloadable theme, after the header and the 2 built-in ones. The archive
            // that the stand-in serves for it is the built-in metal pack; the catalog entry
            // describes that archive.
            theme = (WidgetTheme) ((ThemeAdapter) list.getAdapter()).themes.get(2);
            md5 = theme.md5;
            size = theme.sizeBytes;
            byte[] archive;
            try (java.io.InputStream in = context.getAssets().open("RemoteViewTheme/wrv_5x2_metal.zip")) {
                archive = in.readAllBytes();
            }
            archives.archives.put(java.net.URI.create(theme.themeUrl).getPath(), archive);
            theme.sizeBytes = archive.length;
            theme.md5 = String.format("%032X", new java.math.BigInteger(1, java.security.MessageDigest.getInstance("MD5").digest(archive)));

            list.findViewHolderForAdapterPosition(3).itemView.performClick();
            androidx.appcompat.app.AlertDialog offer = (androidx.appcompat.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
            offer.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
            W7.I_2 progress = theme.progress;
            settle(() -> ((Number) progress.getValue()).intValue() == 2);
            assertEquals(2, ((Number) progress.getValue()).intValue());

            list.findViewHolderForAdapterPosition(3).itemView.performClick();
            settle(activity::isFinishing);

            assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
            assertEquals(theme.getName(), stored(7).appWidgetThemeId);
            assertFalse(before.sameAs(bitmap(7)));
        } finally {
            // The catalog outlives the test in this process: its entry describes the real archive again.
            if (theme != null) {
                theme.md5 = md5;
                theme.sizeBytes = size;
            }
            ReflectionHelpers.setStaticField(Environment.class, "DIR_ANDROID_DATA", data);
            archives.stop();
            for (String key : new String[]{"https.proxyHost", "https.proxyPort", "javax.net.ssl.trustStore",
                    "javax.net.ssl.trustStorePassword", "javax.net.ssl.trustStoreType"}) {
                System.clearProperty(key);
            }
        }
    }

    /** Taps each button that the widget shows over its bitmap; returns the service intent of the one with action. */
    private Intent tap(int id, String action) {
        List<View> buttons = new ArrayList<>();
        ViewGroup container = host.getViewFor(id).findViewById(res("widget_container", "id"));
        for (int i = 0; i < container.getChildCount(); i++) {
            buttons.add(container.getChildAt(i).findViewById(res("widget_background_image", "id")));
        }
        for (View button : buttons) {
            button.performClick();
            Intent started = shadowOf(context).getNextStartedService();
            if (started != null && action.equals(started.getAction())) {
                return started;
            }
        }
        throw new AssertionError("no button starts " + action);
    }

    /** The callback service started for a tap, as Android starts it. */
    private WeatherAppWidgetCallbackService startService(Intent intent) {
        return Robolectric.buildService(WeatherAppWidgetCallbackService.class, intent).create().startCommand(0, 1).get();
    }

    /** With two cities, change-city moves the widget to the next city and refresh draws it anew. */
    @Test
    public void changeCityAndRefreshTapsGoThroughTheCallbackService() throws Exception {
        CityWeather london = saveCity(LONDON);
        CityWeather paris = saveCity(PARIS);
        addWidget(WeatherAppWidget5x2.class, WeatherAppWidget5x2ConfigActivity.class, 7, "widget_main");
        assertEquals(Integer.valueOf(london.city.getId()), stored(7).cityId);
        Bitmap londonShown = bitmap(7);

        WeatherAppWidgetCallbackService service = startService(tap(7, "ACTION_WIDGET_CHANGE_CITY"));
        // The service shows that it is updating while it works.
        assertEquals(10003, shadowOf(service).getLastForegroundNotificationId());
        settle(() -> Integer.valueOf(paris.city.getId()).equals(storedCity(7)) && redrawn(londonShown));
        assertEquals(Integer.valueOf(paris.city.getId()), stored(7).cityId);
        assertTrue(redrawn(londonShown));
        // A tap on the widget now opens the app on Paris.
        host.getViewFor(7).findViewById(res("widget_root", "id")).performClick();
        assertEquals(paris.city.getId(), shadowOf(context).getNextStartedActivity().getIntExtra("cityId", -1));

        Bitmap parisShown = bitmap(7);
        startService(tap(7, "ACTION_WIDGET_REFRESH"));
        settle(() -> redrawn(parisShown));
        assertTrue(redrawn(parisShown));
        assertEquals(Integer.valueOf(paris.city.getId()), stored(7).cityId);
    }

    /** A theme picked in the in-app gallery asks the launcher to pin a widget; its callback stores the theme. */
    @Test
    public void galleryPinsAWidgetAndItsCallbackSavesTheTheme() throws Exception {
        saveCity(LONDON);
        install(WeatherAppWidgetResizable.class, WeatherAppWidgetResizeableConfigActivity.class);
        ComponentName fiveByTwo = install(WeatherAppWidget5x2.class, WeatherAppWidget5x2ConfigActivity.class);
        host.setRequestPinAppWidgetSupported(true);
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        WidgetListView gallery = new WidgetListView(activity);
        activity.setContentView(gallery);
        gallery.setLifecycleOwner(activity);
        // The resizable widget's header and 2 themes, then the 5x2 header and its themes: the metal one is 6th.
        settle(() -> gallery.findViewHolderForAdapterPosition(5) != null);

        gallery.findViewHolderForAdapterPosition(5).itemView.performClick();
        settle(() -> manager.getAppWidgetIds(fiveByTwo).length > 0 && storedTheme(manager.getAppWidgetIds(fiveByTwo)[0]) != null);

        int[] pinned = manager.getAppWidgetIds(fiveByTwo);
        assertEquals(1, pinned.length);
        assertEquals("wrv_5x2_metal", storedTheme(pinned[0]));
        assertNotNull(activity.getSupportFragmentManager().findFragmentByTag("AddWidgetDialogFragment"));
    }

    /** The widget shows its forecast again, in a bitmap drawn after the one given. */
    private boolean redrawn(Bitmap before) {
        return shows(7, "widget_main") && bitmap(7) != null && bitmap(7) != before;
    }

    private Integer storedCity(int id) {
        try {
            AppChooseCityBean bean = stored(id);
            return bean == null ? null : bean.cityId;
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    private String storedTheme(int id) {
        try {
            AppChooseCityBean bean = stored(id);
            return bean == null ? null : bean.appWidgetThemeId;
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }
}
