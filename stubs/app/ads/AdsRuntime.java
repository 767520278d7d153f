// Google Mobile Ads' runtime singletons, under the name the decompiled files use; webViewFactory makes ad WebViews.
package app.ads;

import com.google.android.gms.internal.ads.na;

public final class AdsRuntime {
    public static final AdsRuntime current = new AdsRuntime();

    public final na webViewFactory = new na();

    private AdsRuntime() {
    }
}
