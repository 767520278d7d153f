package app.ads;

import app.locks.AdLock;

/**
 * Each ad format has its own AdLock instance, and all of them are built with 1.
 */
public abstract class AdLocks {
    public static final AdLock nativeLock = new AdLock(1);
    public static final AdLock rewardedLock = new AdLock(1);
    public static final AdLock bannerLock = new AdLock(1);
    public static final AdLock interstitialLock = new AdLock(1);
    public static final AdLock appOpenLock = new AdLock(1);
}
