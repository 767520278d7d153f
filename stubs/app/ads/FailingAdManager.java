// Google Mobile Ads' failing ad manager (used when no remote one exists), under the name the decompiled files use; callback hears the failure.
package app.ads;

public class FailingAdManager {
    public RemoteAdCallback callback;
}
