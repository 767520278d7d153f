// Google Mobile Ads' ad-view client internals: z is its lock, A the remote ad manager (none in the stand-in).
package b1;

public final class j {
    public final Object z = new Object();
    public Object A;
}
