// Google UMP's background executor provider, under the name the decompiled files use.
package app.consent;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class OpenWeatherHourlyContinuation implements I_2 {
    public static final OpenWeatherHourlyContinuation DEFAULT = new OpenWeatherHourlyContinuation();

    private final Executor executor = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "ump-background");
        thread.setDaemon(true);
        return thread;
    });

    private OpenWeatherHourlyContinuation() {
    }

    @Override
    public Object a() {
        return executor;
    }
}
