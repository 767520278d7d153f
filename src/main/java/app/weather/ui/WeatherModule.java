// Google Mobile Ads' runtime singletons as the first commit's copies use them (its MiscFactory helper and its clock); it holds the copy's own MiscFactory, so it stands beside the copy.
package app.weather.ui;

import app.core.MiscFactory;

public final class WeatherModule {
    public static final WeatherModule services = new WeatherModule();

    public final MiscFactory miscFactory = new MiscFactory(0);
    public final Object clock = new Object();

    private WeatherModule() {
    }
}
