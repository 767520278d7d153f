// The app-start first-draw state (whether the first frame was drawn), under the name DispatchRunnable uses.
package app.detail;

import java.util.concurrent.atomic.AtomicBoolean;

public final class WeatherDetailHolder {
    private static final WeatherDetailHolder INSTANCE = new WeatherDetailHolder();
    public final AtomicBoolean firstDrawDone = new AtomicBoolean();

    private WeatherDetailHolder() {
    }

    public static WeatherDetailHolder getInstance() {
        return INSTANCE;
    }
}
