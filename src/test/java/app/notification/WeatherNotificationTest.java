package app.notification;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.google.android.gms.internal.measurement.y1_2;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.datastore2.PreferenceAccessKt;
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
public class WeatherNotificationTest {
    private WeatherServer server;
    private app.forecast.CityWeather added;

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static <T> T run(Function2<CoroutineScope, Continuation<? super T>, Object> block) throws Exception {
        return (T) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (Function2) block);
    }

    @Before
    public void setUp() throws Exception {
        server = new WeatherServer(0).start();
        run((scope, cont) -> PreferenceAccessKt.updateString(DataStores.getModuleDataStore(), "ProxyUpdateHost", server.baseUrl(), cont));
        run((scope, cont) -> PreferenceAccessKt.updateLong(DataStores.getModuleDataStore(), "ProxyUpdateHostLast", System.currentTimeMillis(), cont));
    }

    @After
    public void tearDown() throws Exception {
        server.stop();
        // The saved-city database outlives the test in this process: the city goes, once written.
        for (int i = 0; i < 200 && this.<Integer>run((scope, cont) -> CityDatabasesKt.withDatabase((dao, c) -> dao.count(), cont)) == 0; i++) {
            Thread.sleep(50);
        }
        run((scope, cont) -> CityDatabasesKt.withDatabase((dao, c) -> { dao.clearCity(added.city.getId()); return null; }, cont));
    }

    /** Turning the switch on posts the ongoing notification, drawn from the saved city's forecast. */
    @Test
    public void switchOnPostsTheWeatherNotification() throws Exception {
        WeatherRepository.Companion.cancelLoading(y1_2.e());
        CityRecord london = new CityRecord("1001", "London", 51.507, -0.128, "Europe/London", "GB", "London",
                "London", "United Kingdom", "Europe", "1001");

        added = run((scope, cont) -> CityManager.INSTANCE.addCity(london, cont));
        run((scope, cont) -> new ShowNotificationCoroutine(true).invoke(scope, cont));

        Context context = RuntimeEnvironment.getApplication();
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification notification = shadowOf(manager).getNotification(WeatherNotification.NOTIFICATION_ID);
        assertNotNull(notification);
        // The collapsed view shows the forecast rendered into one bitmap.
        View shown = notification.contentView.apply(context, new FrameLayout(context));
        int image = context.getResources().getIdentifier("wrv_notification_image", "id", context.getPackageName());
        assertNotNull(((ImageView) shown.findViewById(image)).getDrawable());
        assertTrue((notification.flags & Notification.FLAG_ONGOING_EVENT) != 0);
    }
}
