package com.google.android.gms.internal.ads;

import android.content.Context;
import android.view.ViewGroup;

import java.util.ListIterator;

import ads2.AdsHelper;
import listeners.ErrorCallback;

/**
 * One provider's native load, built by AdsHelper.loadNativeAd. o reports a failure and moves the
 * walk on to the next provider; e hands over the shown ad (or null when the application turned ads
 * off); g tells the loader whether to put the ad view in the container.
 */
public final class aE {
    public final ErrorCallback listener;
    public final int index;
    public final AdsHelper helper;
    public final Context context;
    public final ListIterator iterator;
    public final ViewGroup viewGroup;
    public final int groupId;
    public final String itemId;
    public final int priority;
    public final int adType;

    public aE(ErrorCallback listener, int index, AdsHelper helper, Context context, ListIterator iterator,
            ViewGroup viewGroup, int groupId, String itemId, int priority, int adType) {
        this.listener = listener;
        this.index = index;
        this.helper = helper;
        this.context = context;
        this.iterator = iterator;
        this.viewGroup = viewGroup;
        this.groupId = groupId;
        this.itemId = itemId;
        this.priority = priority;
        this.adType = adType;
    }

    public final void o(String errorMsg) {
        if (iterator.hasNext()) {
            helper.loadNativeAd(context, iterator, viewGroup, groupId, itemId, priority, adType, listener);
        } else if (listener != null) {
            listener.onError(errorMsg);
        }
    }

    public final void e(Object wrapper) {
        if (listener != null) {
            listener.accept(wrapper);
        }
    }

    /** The ad view goes into the container only while ads may still be shown. */
    public final boolean g() {
        return helper.shouldShowAds();
    }

    /** A tap on the ad's overlay image closes the ad: its container is emptied. */
    public final void h() {
        viewGroup.removeAllViews();
    }
}
