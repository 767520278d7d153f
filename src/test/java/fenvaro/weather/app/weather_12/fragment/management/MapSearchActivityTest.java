/*
 * Checks that MapSearchActivity saves the point where the map camera rests as a new city named by
 * a lookup on the served backend. A ServedApp is made before each test and closed after, and its
 * server records request paths. London is saved first so the map opens there. The camera is then
 * moved to 30.1, 31.3, and tapping search must finish the activity, leaving a second city, Cairo
 * in Egypt, at exactly those coordinates.
 */
package fenvaro.weather.app.weather_12.fragment.management;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static app.mainpage.ServedApp.run;
import static app.mainpage.ServedApp.settle;

import android.widget.TextView;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.model.LatLng;
import fenvaro.weather.lib.utils.location.OptimizedLocationMapView;

import app.forecast.CityWeather;
import app.forecast.WeatherRepository;
import app.mainpage.ServedApp;
import app.search.CityManager;
import app.weather.cards.CityRecord;
import fenvaro.weather.app.weather_12.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MapSearchActivityTest {
    /**
     * Made fresh for each test and closed in tearDown; its server's received list is checked for
     * the lookup request.
     */
    private ServedApp app;

    @Before
    public void setUp() throws Exception {
        app = new ServedApp();
    }

    @After
    public void tearDown() throws Exception {
        app.close();
    }

    @Test
    public void thePointPickedOnTheMapIsSavedUnderTheNameFoundThere() throws Exception {
        WeatherRepository repository = WeatherRepository.Companion.getWeatherRepository();
        WeatherRepository.Companion.cancelLoading(repository);
        // run blocks on the suspend addCity; London becomes the first repository item, which is
        // why the picked city is read at index 1.
        run((scope, cont) -> CityManager.INSTANCE.addCity(new CityRecord("1001", "London", 51.507, -0.128,
                "Europe/London", "GB", "London", "London", "United Kingdom", "Europe", "1001"), cont));

        MapSearchActivity activity = Robolectric.buildActivity(MapSearchActivity.class).setup().get();
        OptimizedLocationMapView map = activity.findViewById(R.id.mapView);
        TextView place = activity.findViewById(R.id.location_name_with_coordinates);
        // The map opens on the first saved city.
        settle(() -> map.getCameraLocation().getValue() != null);
        assertEquals(51.507, map.getCameraLocation().getValue().latitude, 1e-6);
        // The label reads "Unknown place" even on the saved city, before any point is looked up.
        assertEquals("Unknown place", place.getText().toString());

        // The camera comes to rest on a point near Cairo; searching there keeps it as a city.
        map.mapView.getMapAsync(googleMap -> googleMap.moveCamera(CameraUpdateFactory.newLatLng(new LatLng(30.1, 31.3))));
        // Compares with == to wait until the camera reports the exact latitude passed to
        // moveCamera.
        settle(() -> map.getCameraLocation().getValue().latitude == 30.1);
        activity.findViewById(R.id.if_map_search_search_tv).performClick();
        settle(activity::isFinishing);

        assertTrue(activity.isFinishing());
        // The lookup must go to the latlon endpoint, with the coordinates in the query.
        assertTrue(app.server.received.stream().anyMatch(r -> r.startsWith("/accuweather/latlon?")));
        List<CityWeather> saved = repository.copyItems();
        assertEquals(2, saved.size());
        CityWeather picked = saved.get(1);
        assertEquals("Cairo", picked.settings.locationName);
        assertEquals("Egypt", picked.settings.countryName);
        // The tight tolerance requires the stored position to be the picked point itself.
        assertEquals(30.1, picked.settings.latitude, 1e-9);
        assertEquals(31.3, picked.settings.longitude, 1e-9);
    }

}
