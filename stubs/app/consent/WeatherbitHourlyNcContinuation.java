// Google UMP's consent-form JavaScript action handler, under the name the decompiled files use.
package app.consent;

import java.util.concurrent.Executor;

import org.json.JSONObject;

public interface WeatherbitHourlyNcContinuation {
    Executor getExecutor();

    boolean handleAction(String action, JSONObject args);
}
