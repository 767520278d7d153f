// kotlinx.coroutines' Dispatchers.Default (its DefaultScheduler), under the name the decompiled files use.
package app.concurrent;

import kotlinx.coroutines.scheduling.DefaultScheduler;

public final class DispatcherProvider {
    public static final DefaultScheduler defaultScheduler = DefaultScheduler.INSTANCE;

    private DispatcherProvider() {
    }
}
