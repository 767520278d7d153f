// Google Mobile Ads' background executors under their shrunk name; a runs work off the main thread.
package com.google.android.gms.internal.ads;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class Zd {
    public static final Executor a = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "ads-events");
        thread.setDaemon(true);
        return thread;
    });

    private Zd() {
    }
}
