package app.mainpage;

import app.forecast.UnitSettings;
import app.forecast.WeatherRepository;
import app.search.CityManager;
import app.weather.cards.CityRecord;
import com.google.android.gms.internal.measurement.y1_2;
import com.google.gson.JsonObject;
import fenvaro.weather.app.weather_12.MainActivity;
import fenvaro.weather.app.weather_12.R;

import org.robolectric.Robolectric;

/**
 * For tests of pages over the main screen: as {@link ServedApp}, with Paris saved and served by the
 * stand-in server, units metric and the clock as the device has it;
 * {@link #close()} leaves no city and these settings behind.
 */
public final class SavedCity extends ServedApp {
    public static final CityRecord PARIS = new CityRecord("2002", "Paris", 48.857, 2.352, "Europe/Paris", "FR", "Paris",
            "Paris", "France", "Europe", "2002");
    /** The served current condition of Paris (temp_C, temp_F, ...). */
    public JsonObject current;

    public SavedCity() throws Exception {
        metricUnits();
        WeatherRepository.Companion.cancelLoading(WeatherRepository.Companion.getWeatherRepository());
        run((scope, cont) -> CityManager.INSTANCE.addCity(PARIS, cont));
        current = servedData().getAsJsonArray("current_condition").get(0).getAsJsonObject();
    }

    /** Starts the app as the launcher does and waits until the main page shows Paris. */
    public MainActivity startMainPage() throws InterruptedException {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The first start in a JVM loads much of the app: up to 30 s.
        settle(300, () -> "Paris".equals(text(activity, R.id.top_location)) && !text(activity, R.id.current_temperature).isEmpty());
        return activity;
    }

    @Override
    public void close() throws Exception {
        super.close();
        metricUnits();
    }

    private static void metricUnits() {
        UnitSettings settings = (UnitSettings) y1_2.g();
        settings.tempUnit.setValue(settings, null, 301);
        settings.speedUnit.setValue(settings, null, 401);
        settings.precipitationFallUnit.setValue(settings, null, 501);
        settings.distanceUnit.setValue(settings, null, 601);
        settings.altitudeUnit.setValue(settings, null, 701);
        settings.pressureUnit.setValue(settings, null, 801);
        settings.timeFormat.setValue(settings, null, 0);
    }
}
