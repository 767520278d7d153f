// Google UMP's action call on one handler (answers whether it handled the action), under the name the decompiled files use.
package app.cookie;

import app.consent.WeatherbitHourlyNcContinuation;

import java.util.concurrent.Callable;

import org.json.JSONObject;

public final class CookieTask implements Callable<Boolean> {
    private final WeatherbitHourlyNcContinuation handler;
    private final String action;
    private final JSONObject args;
    private final int kind;

    public CookieTask(WeatherbitHourlyNcContinuation handler, String action, JSONObject args, int kind) {
        this.handler = handler;
        this.action = action;
        this.args = args;
        this.kind = kind;
    }

    @Override
    public Boolean call() {
        return handler.handleAction(action, args);
    }
}
