// Google Mobile Ads' ad request task under its shrunk name: r whether it is rewarded, d its request parcel (R, W its JSON).
package com.google.android.gms.internal.ads;

public class Uq {
    public boolean r;
    public final Request d = new Request();

    public static final class Request {
        public Object R;
        public Object W;
    }
}
