/*
 * Drives a city search end to end against a ServedApp backend. London is saved and shown by
 * MainActivity. SearchActivity then lists the bundled top cities, an empty query sends no search
 * request, and "par" yields two Paris rows. Tapping the first row finishes the search and sends
 * MainActivity an intent that brings it to Paris. rows reads the titles of the list's attached
 * children, so the counts it checks are of laid-out rows.
 */
package fenvaro.weather.app.weather_12.fragment.management;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static app.mainpage.ServedApp.run;
import static app.mainpage.ServedApp.settle;
import static app.mainpage.ServedApp.tap;
import static app.mainpage.ServedApp.text;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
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
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SearchActivityTest {
    private ServedApp app;

    @Before
    public void setUp() throws Exception {
        app = new ServedApp();
    }

    @After
    public void tearDown() throws Exception {
        app.close();
        // Clears the saved queries with commit(), which writes synchronously, so one test's
        // history is gone before the next test starts.
        RuntimeEnvironment.getApplication().getSharedPreferences("search_history", Context.MODE_PRIVATE).edit().clear().commit();
    }

    @Test
    public void aCityFoundByPartOfItsNameIsAddedAndShownOnTheMainScreen() throws Exception {
        WeatherRepository.Companion.cancelLoading(WeatherRepository.Companion.getWeatherRepository());
        run((scope, cont) -> CityManager.INSTANCE.addCity(new CityRecord("1001", "London", 51.507, -0.128,
                "Europe/London", "GB", "London", "London", "United Kingdom", "Europe", "1001"), cont));
        // Keeps the controller, not just the activity, so the intent from the search can be
        // delivered to this same instance later.
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        // Waits for MainActivity to load the saved city before search starts, so the later switch
        // to Paris is a real change.
        settle(() -> "London".contentEquals(text(main.get(), R.id.top_location)));
        assertEquals("London", text(main.get(), R.id.top_location));

        SearchActivity search = Robolectric.buildActivity(SearchActivity.class).setup().get();
        RecyclerView list = search.findViewById(R.id.search_result);
        // Before a query: the bundled top cities.
        settle(() -> rows(list).size() == 5);
        assertTrue(rows(list).contains("Sydney"));

        // The search key on an empty field asks nothing of the server.
        EditText field = search.findViewById(R.id.edittext_search);
        // Simulates the keyboard's search key with the field still empty.
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // A never-true condition runs a fixed five rounds, giving any request time to reach the
        // server before the check that none came.
        settle(5, () -> false);
        assertTrue(app.server.received.stream().noneMatch(r -> r.startsWith("/accuweather/search")));
        // The top-city list stays as it was.
        assertEquals(5, rows(list).size());

        field.setText("par");
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // "par" matches two entries, both titled Paris; the subtitle tells them apart.
        settle(() -> rows(list).size() == 2);
        assertEquals(List.of("Paris", "Paris"), rows(list));
        // The first row's subtitle joins region and country with a space.
        assertEquals("Ile-de-France France", ((TextView) list.getChildAt(0).findViewById(R.id.search_item_subtitle)).getText().toString());

        tap(list.getChildAt(0));
        settle(search::isFinishing);
        assertTrue(search.isFinishing());

        // The main screen comes to the front on the added city, as Android delivers the intent.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // The search starts MainActivity instead of returning a result.
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // Robolectric does not deliver a started intent by itself, so the test hands it to the
        // existing activity the way Android brings it to the front.
        main.newIntent(next);
        settle(() -> "Paris".contentEquals(text(main.get(), R.id.top_location)));
        assertEquals("Paris", text(main.get(), R.id.top_location));
        List<CityWeather> saved = WeatherRepository.Companion.getWeatherRepository().copyItems();
        // The tapped result becomes the last saved city, with key 1004.
        assertEquals("1004", saved.get(saved.size() - 1).settings.cityKey);
    }

    /**
     * Only attached children are read, so rows scrolled off screen would not appear; the lists
     * checked here are short.
     */
    private static List<String> rows(RecyclerView list) {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            names.add(((TextView) list.getChildAt(i).findViewById(R.id.search_item_title)).getText().toString());
        }
        return names;
    }

}
