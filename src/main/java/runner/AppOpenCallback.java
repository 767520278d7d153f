/*
 * Chains app-open ad loads across providers through one shared iterator. A failure asks the helper
 * to load again with the same iterator, so the next provider is tried with the same outer
 * callback. Only when the iterator is used up does it clear the helper's pending flag and pass the
 * failure on. A successful load clears the flag and forwards the ad.
 */
package runner;

import android.content.Context;

import java.util.ListIterator;

import ads2.AdsHelper;
import callback.AdListener;

/**
 * One provider's app-open load, built by AdsHelper.loadAppOpenAdWithCallback. A failure moves the
 * walk on to the next provider; the caller's callback (may be null) hears the end.
 */
public final class AppOpenCallback extends AdListener {
    public final AppOpenCallback callback;
    public final int index;
    public final AdsHelper helper;
    public final Context context;
    public final ListIterator iterator;

    public AppOpenCallback(AppOpenCallback callback, int index, AdsHelper helper, Context context, ListIterator iterator) {
        this.callback = callback;
        this.index = index;
        this.helper = helper;
        this.context = context;
        this.iterator = iterator;
    }

    /**
     * Only the last provider's error message reaches the callback; earlier messages are dropped.
     */
    public final void fail(String errorMsg) {
        if (iterator.hasNext()) {
            helper.loadAppOpenAdWithCallback(context, iterator, callback);
        } else {
            helper.appOpenPending = false;
            if (callback != null) {
                callback.fail(errorMsg);
            }
        }
    }

    @Override
    public final void onAdLoaded(Object ad) {
        helper.appOpenPending = false;
        if (callback != null) {
            callback.onAdLoaded(ad);
        }
    }

    @Override
    public final void onAdFailed(String errorMsg) {
        fail(errorMsg);
    }
}
