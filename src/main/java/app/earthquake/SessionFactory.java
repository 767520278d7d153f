package app.earthquake;

import app.notification.SuspendingDelegate;

import java.util.List;

public final class SessionFactory {
    /**
     * Each call wraps a new refresh-loop coroutine in its own delegate.
     */
    public static SuspendingDelegate create() {
        List items = EarthquakeRepository.items;
        return new SuspendingDelegate(new RefreshLoopCoroutine(2, null));
    }
}
