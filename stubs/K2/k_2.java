// Google Mobile Ads' BaseAdView under its shrunk name: size, unit id, listener and loadAd (b), which serves no ad.
package K2;

import android.content.Context;

import app.offload.BannerAdView;

public abstract class k_2 extends BannerAdView {
    /** The view's ad client; c is its ad manager holder. */
    public final Client z = new Client();

    private g_2 adSize;

    protected k_2(Context context) {
        super(context);
    }

    public void setAdSize(g_2 adSize) {
        this.adSize = adSize;
    }

    public g_2 getAdSize() {
        return adSize;
    }

    /** loadAd: no ad is served, and the ad listener hears so. */
    public void b(f_2 request) {
        requestAd();
    }

    /** destroy */
    public void a() {
        destroy();
    }

    public static final class Client {
        public final Object c = new b1.j();
    }
}
