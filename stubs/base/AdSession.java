// Google Mobile Ads' ad-view client internals under another name: lock, and bridge, the remote ad manager (none in the stand-in).
package base;

public final class AdSession {
    public final Object lock = new Object();
    public Object bridge;
}
