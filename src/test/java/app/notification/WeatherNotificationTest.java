package app.notification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static app.mainpage.ServedApp.run;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RemoteViews;
import android.widget.TextView;

import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.WorkerFactory;
import androidx.work.WorkerParameters;
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor;

import com.google.android.gms.internal.measurement.y1_2;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.forecast.WeatherRepository;
import app.mainpage.ServedApp;
import app.search.CityManager;
import app.storage.CityDatabasesKt;
import app.weather.cards.CityRecord;
import fenvaro.weather.lib.base_remote_view.cos_view._NotificationRootView;
import weatherserver.WeatherServer;

@RunWith(RobolectricTestRunner.class)
public class WeatherNotificationTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private WeatherServer server;
    private app.forecast.CityWeather added;

    @Before
    public void setUp() throws Exception {
        server = ServedApp.startServer();
    }

    @After
    public void tearDown() throws Exception {
        server.stop();
        // The settings store outlives the test too: the switch and the theme go back to their defaults.
        run((scope, cont) -> new ShowNotificationCoroutine(false).invoke(scope, cont));
        run((scope, cont) -> new SaveThemeCoroutine(WeatherNotification.themes.get(0)).invoke(scope, cont));
        // The saved-city database outlives the test in this process: the city goes, once written.
        for (int i = 0; i < 200 && ServedApp.<Integer>run((scope, cont) -> CityDatabasesKt.withDatabase((dao, c) -> dao.count(), cont)) == 0; i++) {
            Thread.sleep(50);
        }
        run((scope, cont) -> CityDatabasesKt.withDatabase((dao, c) -> { dao.clearCity(added.city.getId()); return null; }, cont));
    }

    /** Turning the switch on posts the ongoing notification, drawn from the saved city's forecast. */
    @Test
    public void switchOnPostsTheWeatherNotification() throws Exception {
        Notification notification = switchOn();
        // The collapsed view shows the forecast rendered into one bitmap.
        assertNotNull(shownBitmap(notification.contentView));
        assertTrue((notification.flags & Notification.FLAG_ONGOING_EVENT) != 0);
    }

    /** A theme picked in the theme list is stored and the notification is drawn again in it. */
    @Test
    public void changingTheThemeRedrawsTheNotification() throws Exception {
        Bitmap before = shownBitmap(switchOn().bigContentView);
        app.sync.BuiltInTheme hourly = (app.sync.BuiltInTheme) WeatherNotification.themes.get(3);

        run((scope, cont) -> new SaveThemeCoroutine(hourly).invoke(scope, cont));

        assertEquals(hourly.key(), run((scope, cont) -> app.datastore2.PrefStore.INSTANCE.getString(
                app.datastore2.PrefStore.of(context), "NotificationWeather.theme", cont)));
        // The expanded view shows the hourly forecast now instead of the daily one.
        assertFalse(before.sameAs(shownBitmap(posted().bigContentView)));
    }

    /**
     * Each theme's expanded view, drawn at the size that the notification computes: every hourly
     * or daily cell shows its temperatures whole, not cut off below the view.
     */
    @Test
    public void expandedViewsShowEachCellsTemperatures() throws Exception {
        switchOn();
        int temperature = context.getResources().getIdentifier("wrv_item_temp_range", "id", context.getPackageName());
        int list = context.getResources().getIdentifier("wrv_list_section", "id", context.getPackageName());
        for (app.sync.WidgetItem theme : WeatherNotification.themes) {
            LayoutInflater inflater = LayoutInflater.from(context);
            int large = ((_NotificationRootView) inflater.inflate(theme.getLayoutRes(), null)).largeLayoutId;
            View view = inflater.inflate(large, null, false);
            run((scope, cont) -> WeatherNotification.Companion.buildRemoteViews(view, theme, added, added.hourly(), added.daily(), new long[1], cont));
            ViewGroup cells = view.findViewById(list);
            for (int i = 0; i < cells.getChildCount(); i++) {
                TextView shown = cells.getChildAt(i).findViewById(temperature);
                assertFalse(shown.getText().toString().isEmpty());
                // Each view from the temperature up lies whole inside its parent.
                for (View v = shown; v != view; v = (View) v.getParent()) {
                    assertTrue(theme.getName() + " cell " + i, v.getHeight() > 0 && v.getBottom() <= ((View) v.getParent()).getHeight());
                }
            }
        }
    }

    /** Turning the switch off removes the notification and its refresh work. */
    @Test
    public void switchOffRemovesTheNotification() throws Exception {
        switchOn();

        run((scope, cont) -> new ShowNotificationCoroutine(false).invoke(scope, cont));

        assertNull(posted());
        assertTrue(scheduledWork().stream().allMatch(w -> w.getState() == WorkInfo.State.CANCELLED));
    }

    /** The periodic work that the switch schedules, run as WorkManager runs it, posts the notification anew. */
    @Test
    public void scheduledWorkerRefreshesTheNotification() throws Exception {
        Notification before = switchOn();
        WorkInfo work = scheduledWork().stream().filter(w -> !w.getState().isFinished()).findFirst().get();
        // WorkManager tags a request with its worker's class name, and builds the worker from it.
        String workerClass = work.getTags().stream().filter(t -> t.endsWith("NotificationWeatherWorker")).findFirst().get();
        ExecutorService background = Executors.newSingleThreadExecutor();
        WorkerParameters parameters = new WorkerParameters(work.getId(), Data.EMPTY, work.getTags(),
                new WorkerParameters.RuntimeExtras(), 0, 0, background, new WorkManagerTaskExecutor(background),
                WorkerFactory.getDefaultWorkerFactory(), null, null);
        ListenableWorker worker = WorkerFactory.getDefaultWorkerFactory().createWorkerWithDefaultFallback(context, workerClass, parameters);

        assertEquals(ListenableWorker.Result.success(), worker.startWork().get());
        // The refresh goes on after the worker reports success.
        for (int i = 0; i < 200 && posted() == before; i++) {
            Thread.sleep(50);
        }
        assertNotSame(before, posted());
        assertNotNull(shownBitmap(posted().contentView));
        background.shutdown();
    }

    private Notification switchOn() throws Exception {
        WeatherRepository.Companion.cancelLoading(y1_2.e());
        CityRecord london = new CityRecord("1001", "London", 51.507, -0.128, "Europe/London", "GB", "London",
                "London", "United Kingdom", "Europe", "1001");
        added = run((scope, cont) -> CityManager.INSTANCE.addCity(london, cont));
        run((scope, cont) -> new ShowNotificationCoroutine(true).invoke(scope, cont));
        Notification notification = posted();
        assertNotNull(notification);
        return notification;
    }

    private Notification posted() {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        return shadowOf(manager).getNotification(WeatherNotification.NOTIFICATION_ID);
    }

    private Bitmap shownBitmap(RemoteViews views) {
        View shown = views.apply(context, new FrameLayout(context));
        int image = context.getResources().getIdentifier("wrv_notification_image", "id", context.getPackageName());
        BitmapDrawable drawable = (BitmapDrawable) ((ImageView) shown.findViewById(image)).getDrawable();
        return drawable == null ? null : drawable.getBitmap();
    }

    private java.util.List<WorkInfo> scheduledWork() throws Exception {
        return WorkManager.getInstance(context).getWorkInfosForUniqueWork(WeatherNotification.WORK_NAME).get();
    }
}
