// Google Mobile Ads' client singletons, under the name the decompiled files use.
package adclient;

import adutil.DensityConverter;

public final class OpenWeatherHourlyContinuation {
    public static final OpenWeatherHourlyContinuation instance = new OpenWeatherHourlyContinuation();

    public final DensityConverter densityConverter = new DensityConverter();

    private OpenWeatherHourlyContinuation() {
    }
}
