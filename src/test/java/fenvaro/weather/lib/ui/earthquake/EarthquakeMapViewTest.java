package fenvaro.weather.lib.ui.earthquake;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.activity.ComponentActivity;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import app.earthquake.EarthquakeData;
import app.earthquake.EarthquakeRepository;

@RunWith(RobolectricTestRunner.class)
public class EarthquakeMapViewTest {
    private static final long HOUR = 3_600_000L;

    /** The earthquake page's map for Tokyo, with the feed's quakes already in the repository's cache. */
    @Test
    public void marksTheRecentStrongQuakesAndZoomsCloseToTheCity() throws Exception {
        long now = System.currentTimeMillis();
        EarthquakeRepository.INSTANCE.setCachedQuakes(Arrays.asList(
                new EarthquakeData("us1", 36.0, 140.1, "M 5.1 - Ibaraki", "Ibaraki", 40.0, 5.1, "mb", now - 2 * HOUR),
                new EarthquakeData("us2", 35.2, 139.2, "M 3.0 - Sagami", "Sagami", 10.0, 3.0, "ml", now - HOUR),
                new EarthquakeData("us3", -33.4, -70.6, "M 6.0 - Santiago", "Santiago", 30.0, 6.0, "mww", now - 3 * HOUR)));
        EarthquakeRepository.INSTANCE.setCacheTime(now);

        ComponentActivity activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        EarthquakeMapView map = new EarthquakeMapView(activity, null);
        activity.setContentView(map);
        // As the earthquake page does for its city.
        map.setLifecycleOwner(activity);
        map.setGesturesEnabled(true);
        map.locationFlow.setValue(new LatLng(35.68, 139.69));

        for (int i = 0; i < 200 && !(map.markerSet.size() == 2 && zoom(map) == 5f); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        Set<Object> marked = new HashSet<>();
        for (Object marker : map.markerSet) {
            marked.add(((EarthquakeData) ((Marker) marker).getTag()).getId());
        }
        assertEquals(new HashSet<>(Arrays.asList("us1", "us3")), marked);
        CameraPosition camera = ((GoogleMap) map.mapHolderFlow.getValue()).getCameraPosition();
        assertEquals(5f, camera.zoom, 0f);
        assertEquals(35.68, camera.target.latitude, 1e-9);
        assertEquals(139.69, camera.target.longitude, 1e-9);
    }

    private static float zoom(EarthquakeMapView map) {
        GoogleMap google = (GoogleMap) map.mapHolderFlow.getValue();
        return google == null ? 0f : google.getCameraPosition().zoom;
    }
}
