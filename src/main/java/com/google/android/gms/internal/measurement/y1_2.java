package com.google.android.gms.internal.measurement;

import androidx.core.util.Preconditions;

import app.core.AppHelper;
import app.forecast.GeoConstants;
import app.forecast.UnitSettings;
import app.forecast.WeatherRepository;
import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * The app's service locator: the saved-city repository, the value formatter and the unit
 * settings, plus the argument checks that the code calls through it.
 */
public final class y1_2 {
    private static UnitSettings unitSettings;

    private y1_2() {
    }

    /** The formatter of values, dates and times. */
    public static AppHelper d() {
        AppHelper helper = AppHelper.instance;
        if (helper == null) {
            helper = AppHelper.KIND_0;
            AppHelper.instance = helper;
        }
        return helper;
    }

    /** The shared context, scope and settings updates of the saved-city code. */
    public static Object f() {
        return GeoConstants.INSTANCE;
    }

    /** The saved-city repository that the application created. */
    public static WeatherRepository e() {
        WeatherRepository repository = WeatherRepository.Companion.getWeatherRepository();
        if (repository == null) {
            throw new IllegalStateException("The city repository is not created yet");
        }
        return repository;
    }

    /** The unit and format settings, created on first use. */
    public static synchronized Object g() {
        if (unitSettings == null) {
            unitSettings = new UnitSettings();
        }
        return unitSettings;
    }

    /** The repository's cities: loading, then the list as it is loaded and changed. */
    public static MutableStateFlow<Object> t(WeatherRepository repository) {
        return repository.getCitiesFlow();
    }

    public static void h(String message, boolean condition) {
        Preconditions.checkArgument(condition, message);
    }

    public static int i(int value) {
        return Preconditions.checkArgumentNonnegative(value);
    }

    public static <T> T k(T reference, String message) {
        return Preconditions.checkNotNull(reference, message);
    }
}
