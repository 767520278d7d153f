// Google Mobile Ads' failing ad loader (used when no remote loader exists), under the name the decompiled files use; owner.callback hears the failure.
package app.ads;

public class FailingAdLoader {
    public final Owner owner = new Owner();

    public static final class Owner {
        public RemoteAdCallback callback;
    }
}
