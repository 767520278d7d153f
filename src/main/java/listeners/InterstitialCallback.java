package listeners;

import java.util.ListIterator;

import ads2.AdsHelper;
import androidx.appcompat.app.AppCompatActivity;
import callback.AdListener;

/**
 * One provider's interstitial load, built by AdsHelper.loadInterstitialAd. The loaded ad stays in
 * the provider's AdManager; a failure moves the walk on to the next provider.
 */
public final class InterstitialCallback extends AdListener {
    public final int index;
    public final AdsHelper helper;
    public final AppCompatActivity context;
    public final ListIterator iterator;

    public InterstitialCallback(int index, AdsHelper helper, AppCompatActivity context, ListIterator iterator) {
        this.index = index;
        this.helper = helper;
        this.context = context;
        this.iterator = iterator;
    }

    public final void fail(String errorMsg) {
        if (iterator.hasNext()) {
            helper.loadInterstitialAd(context, iterator);
        }
    }

    @Override
    public final void onAdLoaded(Object ad) {
    }

    @Override
    public final void onAdFailed(String errorMsg) {
        fail(errorMsg);
    }
}
