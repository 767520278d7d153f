package callbacks;

import android.content.Context;
import android.view.ViewGroup;

import java.util.ListIterator;

import ads2.AdsHelper;
import callback.AdListener;
import hooks.BannerCallback;

/**
 * One provider's banner load, built by AdsHelper.loadBannerAd. A failure moves the walk on to the
 * next provider with the same arguments; when none is left the caller's callback hears the error.
 */
public final class AdLoadCallback extends AdListener {
    public final BannerCallback callback;
    public final int index;
    public final AdsHelper helper;
    public final Context context;
    public final ListIterator iterator;
    public final ViewGroup viewGroup;
    public final int groupId;
    public final String itemId;
    public final int priority;

    public AdLoadCallback(BannerCallback callback, int index, AdsHelper helper, Context context, ListIterator iterator,
            ViewGroup viewGroup, int groupId, String itemId, int priority) {
        this.callback = callback;
        this.index = index;
        this.helper = helper;
        this.context = context;
        this.iterator = iterator;
        this.viewGroup = viewGroup;
        this.groupId = groupId;
        this.itemId = itemId;
        this.priority = priority;
    }

    /** The banner is in the container (ad is its AdViewWrapper), or null when ads are off. */
    public final void complete(Object ad) {
        if (callback != null) {
            callback.onBannerLoaded(ad);
        }
    }

    public final void fail(String errorMsg) {
        if (iterator.hasNext()) {
            helper.loadBannerAd(context, iterator, viewGroup, groupId, itemId, priority, callback);
        } else if (callback != null) {
            callback.onBannerFailed(errorMsg);
        }
    }

    @Override
    public final void onAdLoaded(Object ad) {
        complete(ad);
    }

    @Override
    public final void onAdFailed(String errorMsg) {
        fail(errorMsg);
    }
}
