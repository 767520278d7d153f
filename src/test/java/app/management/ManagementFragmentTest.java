package app.management;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static app.mainpage.ServedApp.run;
import static app.mainpage.ServedApp.settle;
import static app.mainpage.ServedApp.tap;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import app.forecast.CityWeather;
import app.forecast.WeatherRepository;
import app.mainpage.ServedApp;
import app.search.CityManager;
import app.weather.cards.CityRecord;
import fenvaro.weather.app.weather_12.MainActivity;
import fenvaro.weather.app.weather_12.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ManagementFragmentTest {
    private ServedApp app;

    @Before
    public void setUp() throws Exception {
        // A new ServedApp per test starts its own server on a free port and clears the city
        // database, which outlives a test in this JVM.
        app = new ServedApp();
    }

    @After
    public void tearDown() throws Exception {
        // Stops the server and removes every city this test saved, so the next test starts empty.
        app.close();
    }

    @Test
    public void citiesReorderedAndDeletedStaySoAfterARestart() throws Exception {
        WeatherRepository.Companion.cancelLoading(WeatherRepository.Companion.getWeatherRepository());
        for (CityRecord city : new CityRecord[]{
                new CityRecord("1001", "London", 51.507, -0.128, "Europe/London", "GB", "London", "London", "United Kingdom", "Europe", "1001"),
                new CityRecord("1004", "Paris", 48.857, 2.352, "Europe/Paris", "FR", "Paris", "Ile-de-France", "France", "Europe", "1004"),
                new CityRecord("1003", "Tokyo", 35.690, 139.692, "Asia/Tokyo", "JP", "Tokyo", "Tokyo", "Japan", "Asia", "1003")}) {
            run((scope, cont) -> CityManager.INSTANCE.addCity(city, cont));
        }
        // Polls a freshly read repository for up to 100 steps of 100 ms, until all three adds are
        // stored.
        settle(() -> storedNames().size() == 3);

        MainActivity activity = Robolectric.buildActivity(MainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("jump", "cityManagement")).setup().get();
        // Fragments attach asynchronously after setup, so the lookup below runs only once one is
        // present.
        settle(() -> activity.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof ManagementFragment));
        ManagementFragment fragment = (ManagementFragment) activity.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof ManagementFragment).findFirst().orElseThrow();
        // getView stays null until the fragment's view is created, and findList returns null until
        // the list is inflated; both are checked before counting the three laid-out cards.
        settle(() -> fragment.getView() != null && findList(fragment.getView()) != null
                && cardNames(findList(fragment.getView())).size() == 3);
        RecyclerView list = findList(fragment.requireView());
        // Cards appear in the order the cities were added.
        assertEquals(List.of("London", "Paris", "Tokyo"), cardNames(list));
        // London's row: today's high in its high view, the low in its low view, as served.
        com.google.gson.JsonObject today = app.servedData("citykey=1001").getAsJsonArray("weather").get(0).getAsJsonObject();
        // The row shows "--" until London's served weather is bound; servedData itself waits up to
        // 10 s for the matching request.
        settle(() -> !"--".contentEquals(rowText(list, 0, R.id.tv_hight_weather)));
        assertEquals(today.get("maxtempC").getAsString() + "\u2103", rowText(list, 0, R.id.tv_hight_weather));
        assertEquals(today.get("mintempC").getAsString() + "\u2103", rowText(list, 0, R.id.tv_low_weather));

        // Drag Tokyo to the top: the touch helper moves the card, and stores the order when the drag ends.
        RecyclerView.ViewHolder tokyo = list.findViewHolderForAdapterPosition(2);
        // Moves the card at adapter position 2 onto position 0, as a drag would.
        fragment.wizardHelper.onMove(list, tokyo, list.findViewHolderForAdapterPosition(0));
        fragment.wizardHelper.clearView(list, tokyo);
        // The stored order changes only after clearView, so this waits on storage rather than on
        // the cards.
        settle(() -> storedNames().equals(List.of("Tokyo", "London", "Paris")));

        // Edit mode shows each card's delete icon; deleting Paris.
        findText(fragment.requireView(), "\u270E").performClick();
        // Waits until the card order is unchanged by the edit toggle and the third card's icon is
        // shown.
        settle(() -> cardNames(list).equals(List.of("Tokyo", "London", "Paris"))
                && list.getChildAt(2).findViewById(R.id.scrImageRefresh).isShown());
        // tap sleeps 460 ms before clicking, which clears the app's 450 ms double-tap guard.
        tap(list.getChildAt(2).findViewById(R.id.scrImageRefresh));
        // Waits on both the list and storage, because the card may go before the stored city does.
        settle(() -> cardNames(list).size() == 2 && storedNames().size() == 2);
        assertEquals(List.of("Tokyo", "London"), cardNames(list));

        // The next start reads the saved cities back in the new order, without Paris.
        assertEquals(List.of("Tokyo", "London"), storedNames());
    }

    @Test
    public void locatingKeepsTheCityOfTheDeviceFixAsTheOneLocatedCity() throws Exception {
        WeatherRepository.Companion.cancelLoading(WeatherRepository.Companion.getWeatherRepository());
        run((scope, cont) -> CityManager.INSTANCE.addCity(new CityRecord("1001", "London", 51.507, -0.128,
                "Europe/London", "GB", "London", "London", "United Kingdom", "Europe", "1001"), cont));
        // Both location permissions are granted, so the locate row can ask the location manager
        // for fixes.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        LocationManager locationManager = RuntimeEnvironment.getApplication().getSystemService(LocationManager.class);
        // Only the GPS provider is enabled, and fix builds its locations for that provider.
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);

        MainActivity activity = Robolectric.buildActivity(MainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("jump", "cityManagement")).setup().get();
        settle(() -> activity.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof ManagementFragment));
        ManagementFragment fragment = (ManagementFragment) activity.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof ManagementFragment).findFirst().orElseThrow();
        // The locate row is found by its "Locating" text and clicked through its parent.
        settle(() -> fragment.getView() != null && findText(fragment.getView(), "Locating") != null);

        // The locate row asks each provider for a fix; the GPS gives one near Berlin.
        ((View) findText(fragment.requireView(), "Locating").getParent()).performClick();
        // A condition that is never met runs all 5 steps: about 500 ms of looper time, so the
        // location request is made before the fix is simulated.
        settle(5, () -> false);
        shadowOf(locationManager).simulateLocation(fix(52.45, 13.3));
        // Waits until locateState reaches 2, the value asserted next.
        settle(() -> fragment.locateState.getValue() == 2);

        assertEquals(2, (int) fragment.locateState.getValue());
        // The located city comes first, named by the server's reverse geocoding, at the fix.
        WeatherRepository reloaded = new WeatherRepository();
        // A separate repository, so the check reads stored cities rather than the fragment's
        // in-memory list.
        WeatherRepository.Companion.cancelLoading(reloaded);
        settle(() -> storedNames().size() == 2);
        CityWeather located = ServedApp.<List<CityWeather>>run((scope, cont) -> reloaded.snapshotItems(cont)).get(0);
        assertTrue(located.settings.isLocatedCity);
        assertEquals("Berlin", located.settings.locationName);
        // Compared with a tolerance of 1e-9, so the stored latitude must equal the fix's 52.45.
        assertEquals(52.45, located.settings.latitude, 1e-9);
        assertEquals(List.of("Berlin", "London"), storedNames());

        // Located again elsewhere: the new place takes the located city's place, London stays.
        shadowOf(locationManager).simulateLocation(fix(35.6, 139.8));
        ((View) findText(fragment.requireView(), "Locating").getParent()).performClick();
        settle(5, () -> false);
        // The fix is simulated again after the click, so it reaches the request that the click
        // makes.
        shadowOf(locationManager).simulateLocation(fix(35.6, 139.8));
        // Tokyo is the name the server gives for 35.6, 139.8; it must replace Berlin at the front.
        settle(() -> storedNames().equals(List.of("Tokyo", "London")));
        assertEquals(List.of("Tokyo", "London"), storedNames());
    }

    /**
     * Builds a GPS fix with 10 m accuracy, stamped with the current wall-clock time and elapsed
     * realtime.
     */
    private static Location fix(double latitude, double longitude) {
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(latitude);
        fix.setLongitude(longitude);
        fix.setAccuracy(10f);
        fix.setTime(System.currentTimeMillis());
        fix.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        return fix;
    }

    /** The saved cities as a new repository reads them at the next start. */
    private static List<String> storedNames() {
        // Each call reads storage afresh through a new repository, so it can be polled repeatedly
        // inside settle.
        try {
            WeatherRepository reloaded = new WeatherRepository();
            WeatherRepository.Companion.cancelLoading(reloaded);
            List<CityWeather> items = run((scope, cont) -> reloaded.snapshotItems(cont));
            List<String> names = new ArrayList<>();
            items.forEach(city -> names.add(city.settings.locationName));
            return names;
        } catch (Exception e) {
            // Checked exceptions are rethrown unchecked because a BooleanSupplier lambda cannot
            // throw them.
            throw new RuntimeException(e);
        }
    }

    /**
     * Reads only the laid-out children, in child order rather than by adapter position; the text
     * of each child's temperatureText view is what the assertions compare with city names.
     */
    private static List<String> cardNames(RecyclerView list) {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            names.add(((TextView) list.getChildAt(i).findViewById(R.id.temperatureText)).getText().toString());
        }
        return names;
    }

    private static String rowText(RecyclerView list, int row, int id) {
        // Reads by child index; a row that is not laid out makes getChildAt return null and the
        // call fail.
        return ((TextView) list.getChildAt(row).findViewById(id)).getText().toString();
    }

    /**
     * Depth-first search that returns the first RecyclerView in child order, or null when there is
     * none.
     */
    private static RecyclerView findList(View view) {
        if (view instanceof RecyclerView) return (RecyclerView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                RecyclerView found = findList(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    private static View findText(View view, String text) {
        // contentEquals compares any CharSequence, so styled text matches by its characters alone.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

}
