// Google UMP's second consent-form action handler (the page's own actions), under the name the decompiled files use. The stand-in form handles none.
package app.moon;

import app.consent.WeatherbitHourlyNcContinuation;

import java.util.concurrent.Executor;

import org.json.JSONObject;

public class MoonTimeBinding implements WeatherbitHourlyNcContinuation {
    @Override
    public Executor getExecutor() {
        return Runnable::run;
    }

    @Override
    public boolean handleAction(String action, JSONObject args) {
        return false;
    }
}
