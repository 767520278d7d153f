// Google Mobile Ads' AdView (the banner view), under the name the decompiled files use.
package app.offload;

import android.content.Context;

public abstract class BannerAdView extends AdViewBase {
    protected BannerAdView(Context context) {
        super(context);
    }
}
