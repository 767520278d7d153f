package app.locks;

import java.util.concurrent.Semaphore;

/**
 * Lets at most permits loads of one ad format run at the same time.
 */
public final class AdLock extends Semaphore {
    public AdLock(int permits) {
        super(permits);
    }
}
