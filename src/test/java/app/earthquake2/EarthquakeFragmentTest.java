/*
 * Robolectric tests of the earthquake map and list. Each test seeds EarthquakeRepository's cache,
 * or empties it and sets its time to 0. It then builds the map either inside MainActivity through
 * EarthquakeFragment or bare in a ComponentActivity, and pumps the main looper in bounded polling
 * loops until markers and camera zoom settle. The first two tests fix which quakes are marked and
 * when the camera zooms to 5 rather than 3. The third sends the https feed to a local server, so a
 * failed download and its retry can be watched. find and zoom are read-only helpers for the polls.
 */
package app.earthquake2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.internal.measurement.y1_2;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.Marker;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;
import java.util.TimeZone;

import app.earthquake.EarthquakeData;
import app.earthquake.EarthquakeRepository;
import app.forecast.CityWeather;
import app.forecast.WeatherRepository;
import app.weather.cards.CityLocation;
import fenvaro.weather.app.weather_12.MainActivity;
import fenvaro.weather.lib.ui.earthquake.EarthquakeMapView;

@RunWith(RobolectricTestRunner.class)
public class EarthquakeFragmentTest {
    /**
     * One hour in milliseconds, for quake times counted back from now.
     */
    private static final long HOUR = 3_600_000L;

    /**
     * Depth-first search that includes the root; it returns the first view of the type, or null.
     */
    private static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) return type.cast(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static float zoom(EarthquakeMapView map) {
        // The flow holds null until the map is ready, so zoom reads 0, which no poll accepts.
        GoogleMap google = map == null ? null : (GoogleMap) map.mapHolderFlow.getValue();
        return google == null ? 0f : google.getCameraPosition().zoom;
    }

    /** The earthquake page of Tokyo, with the feed's last list in the repository's cache. */
    @Test
    public void marksTheRecentStrongQuakesAndZoomsCloseToTheCity() throws Exception {
        long now = System.currentTimeMillis();
        // us1 is M5.1 near Tokyo, us2 is only M3.0, us3 is M6.0 in Santiago; markers go to us1 and
        // us3 and the list holds all three, so distance decides the zoom but not the markers.
        EarthquakeRepository.INSTANCE.setCachedQuakes(Arrays.asList(
                new EarthquakeData("us1", 36.0, 140.1, "M 5.1 - Ibaraki", "Ibaraki", 40.0, 5.1, "mb", now - 2 * HOUR),
                new EarthquakeData("us2", 35.2, 139.2, "M 3.0 - Sagami", "Sagami", 10.0, 3.0, "ml", now - HOUR),
                new EarthquakeData("us3", -33.4, -70.6, "M 6.0 - Santiago", "Santiago", 30.0, 6.0, "mww", now - 3 * HOUR)));
        // A cache time of now keeps the seeded list in use; the third test sets 0 and expects a
        // download instead.
        EarthquakeRepository.INSTANCE.setCacheTime(now);

        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        WeatherRepository repository = y1_2.e();
        // Cancels the startup load, then polls up to 100 times until its mutex is free before a
        // city is added by hand.
        WeatherRepository.Companion.cancelLoading(repository);
        for (int i = 0; i < 100 && repository.getMutex().isLocked(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(25));
            Thread.sleep(20);
        }
        // City id 9 matches the fragment's cityId argument; 35.68, 139.69 is where the camera is
        // expected to centre.
        repository.getItems().add(new CityWeather(new CityLocation(9, "tokyo", false, 35.68, 139.69, TimeZone.getTimeZone("Asia/Tokyo"),
                "Tokyo", "Tokyo", "Tokyo", "Japan", "JP", 14_000_000, 35.68, 139.69, "")));
        EarthquakeFragment fragment = new EarthquakeFragment();
        Bundle args = new Bundle();
        args.putInt("cityId", 9);
        fragment.setArguments(args);
        activity.showFragment(fragment);

        EarthquakeMapView map = null;
        // Up to 300 rounds of 20 ms idle and 20 ms sleep; the map is looked up again each round,
        // since it exists only once the fragment is shown.
        for (int i = 0; i < 300 && !(map != null && map.markerSet.size() == 2 && zoom(map) == 5f); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            map = find(activity.getWindow().getDecorView(), EarthquakeMapView.class);
            Thread.sleep(20);
        }
        assertNotNull(map);
        Set<Object> marked = new HashSet<>();
        for (Object marker : map.markerSet) {
            // Each marker carries its EarthquakeData as tag.
            marked.add(((EarthquakeData) ((Marker) marker).getTag()).getId());
        }
        assertEquals(new HashSet<>(Arrays.asList("us1", "us3")), marked);
        RecyclerView list = activity.findViewById(fenvaro.weather.app.weather_12.R.id.fenvaro_weather_earthquake_list);
        assertEquals(3, list.getAdapter().getItemCount());
        CameraPosition camera = ((GoogleMap) map.mapHolderFlow.getValue()).getCameraPosition();
        // Zoom exactly 5, centred on the city rather than on the quake.
        assertEquals(5f, camera.zoom, 0f);
        assertEquals(35.68, camera.target.latitude, 1e-9);
        assertEquals(139.69, camera.target.longitude, 1e-9);
    }

    /** Only a quake of 4.5 or more, under 24 hours old and within 500 km brings the close zoom; markers only the recent strong ones. */
    @Test
    public void oldFarOrWeakQuakesLeaveTheWideView() throws Exception {
        long now = System.currentTimeMillis();
        EarthquakeRepository.INSTANCE.setCachedQuakes(Arrays.asList(
                new EarthquakeData("old", 36.0, 140.1, "M 5.5 - Ibaraki", "Ibaraki", 40.0, 5.5, "mb", now - 30 * HOUR),
                new EarthquakeData("weak", 35.2, 139.2, "M 4.4 - Sagami", "Sagami", 10.0, 4.4, "ml", now - HOUR),
                new EarthquakeData("far", 44.0, 145.0, "M 6.0 - Kuril", "Kuril", 30.0, 6.0, "mww", now - HOUR)));
        EarthquakeRepository.INSTANCE.setCacheTime(now);

        // A bare ComponentActivity tests the map view alone, so the lifecycle owner and location
        // are set by hand.
        androidx.activity.ComponentActivity activity = Robolectric.buildActivity(androidx.activity.ComponentActivity.class).setup().get();
        EarthquakeMapView map = new EarthquakeMapView(activity, null);
        activity.setContentView(map);
        map.setLifecycleOwner(activity);
        map.locationFlow.setValue(new com.google.android.gms.maps.model.LatLng(35.68, 139.69));
        // Stops at one marker and zoom 3; the loop after it idles 20 more rounds, so a late change
        // would still fail the assertions.
        for (int i = 0; i < 200 && !(map.markerSet.size() == 1 && zoom(map) == 3f); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(25));
            Thread.sleep(25);
        }
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(25));
            Thread.sleep(25);
        }
        // "far" is M6.0 and an hour old, so it is marked, but 44°N 145°E lies well over 500 km
        // from Tokyo, so the view stays wide; "old" (30 h) and "weak" (4.4) get no marker.
        assertEquals("far", ((EarthquakeData) ((Marker) map.markerSet.iterator().next()).getTag()).getId());
        assertEquals(1, map.markerSet.size());
        assertEquals(3f, zoom(map), 0f);
    }

    /** This run's mapping of the feed's host to the stand-in on this machine. */
    private static volatile int feedPort;

    /** The feed can't be read at first: the map keeps its progress, asks again 3 s later and then marks the quakes. */
    @Test
    public void aFailedDownloadIsRetriedThenDrawn() throws Exception {
        java.nio.file.Path quakes = java.nio.file.Files.createTempDirectory("feed").resolve("quakes.txt");
        // Port 0 takes a free port, and the socket closes again so the feed server can bind it;
        // feedPort is volatile because download threads read it.
        try (java.net.ServerSocket free = new java.net.ServerSocket(0)) {
            feedPort = free.getLocalPort();
        }
        // setURLStreamHandlerFactory may be set only once per JVM, hence the flag; other protocols
        // return null and keep their default handlers.
        if (!mapped) {
            mapped = true;
            java.net.URL.setURLStreamHandlerFactory(protocol -> !"https".equals(protocol) ? null : new java.net.URLStreamHandler() {
                @Override
                protected java.net.URLConnection openConnection(java.net.URL url) throws java.io.IOException {
                    if (!"earthquake.usgs.gov".equals(url.getHost())) throw new java.net.UnknownHostException(url.getHost());
                    return new java.net.URL("http", "127.0.0.1", feedPort, url.getFile()).openConnection();
                }
            });
        }
        usgs.QuakeFeedServer.main(new String[]{quakes.toString(), String.valueOf(feedPort)});
        EarthquakeRepository.INSTANCE.setCachedQuakes(java.util.Collections.emptyList());
        // An empty cache with time 0 makes the map fetch the feed.
        EarthquakeRepository.INSTANCE.setCacheTime(0);

        androidx.activity.ComponentActivity activity = Robolectric.buildActivity(androidx.activity.ComponentActivity.class).setup().get();
        EarthquakeMapView map = new EarthquakeMapView(activity, null);
        activity.setContentView(map);
        map.setLifecycleOwner(activity);
        map.locationFlow.setValue(new com.google.android.gms.maps.model.LatLng(35.68, 139.69));
        // 40 rounds come to about 2 s, under the 3 s retry, so the first failure is seen before
        // the retry.
        for (int i = 0; i < 40; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(25));
            Thread.sleep(25);
        }
        // No file yet: the stand-in answers 500, and the map stays on its progress.
        assertEquals(View.VISIBLE, map.progressbar.getVisibility());
        // One quake of magnitude 5.2 near Ibaraki, written while the map waits for its retry.
        java.nio.file.Files.write(quakes, "us9;36.0;140.1;40;5.2;mb;-2h;Ibaraki\n".getBytes());
        // Up to 800 rounds, roughly 40 s, until exactly one marker is shown and the progress bar
        // is gone.
        for (int i = 0; i < 800 && (map.markerSet.size() != 1 || map.progressbar.getVisibility() != View.GONE); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(25));
            Thread.sleep(25);
        }
        assertEquals("us9", ((EarthquakeData) ((Marker) map.markerSet.iterator().next()).getTag()).getId());
        assertEquals(View.GONE, map.progressbar.getVisibility());
    }

    /**
     * Static, so the installed factory is remembered across tests in the same JVM.
     */
    private static boolean mapped;
}
