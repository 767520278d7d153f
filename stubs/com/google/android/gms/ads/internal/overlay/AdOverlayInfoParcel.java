// Google Mobile Ads' AdOverlayInfoParcel: what an ad overlay (AdActivity) is opened with. The stand-in SDK never builds one.
package com.google.android.gms.ads.internal.overlay;

import android.app.Activity;
import android.os.Parcel;
import android.os.Parcelable;

import app.adclient.AdClickHandler;
import app.adlaunch.LaunchInfo;
import com.google.android.gms.internal.ads.Yi;

public class AdOverlayInfoParcel implements Parcelable {
    /** The launch info for a click-through, if any. */
    public LaunchInfo z;
    /** The click handler. */
    public AdClickHandler A;
    /** The overlay's ad WebView, if any. */
    public Object B;
    /** The overlay's activity holder. */
    public ActivityHolder C;
    /** The overlay's close listener. */
    public Object H;
    /** The overlay's orientation. */
    public int J;
    /** The version info; C whether to use the client jar. */
    public VersionInfo L;
    /** The ad's tracking info. */
    public Object P;
    /** The overlay listener. */
    public Yi T;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(J);
    }

    public static final class ActivityHolder {
        public Activity d() {
            return null;
        }
    }

    public static final class VersionInfo {
        public boolean C;
    }
}
