// Facebook Audience Network's MediaView: its work is done by a dynamically loaded MediaViewApi.
package com.facebook.ads;

import android.content.Context;
import android.widget.FrameLayout;

import com.facebook.ads.internal.api.AdViewConstructorParams;
import com.facebook.ads.internal.api.MediaViewApi;

public class MediaView extends FrameLayout {
    public final AdViewConstructorParams mConstructorParams;
    public Object mAdComponentViewApi;
    public MediaViewApi mMediaViewApi;

    public MediaView(Context context) {
        // This stub never sets mMediaViewApi, which the SDK's constructor creates through the
        // dynamic loader and initializes.
        super(context);
        this.mConstructorParams = new AdViewConstructorParams(context);
    }

    public void attachAdComponentViewApi(Object api) {
        this.mAdComponentViewApi = api;
    }
}
