// Google Mobile Ads' native ad implementation under its shrunk name; the stand-in SDK serves none.
package com.google.android.gms.internal.ads;

import com.google.android.gms.ads.MediaContent;
import com.google.android.gms.ads.nativead.NativeAd;

public abstract class Xb extends NativeAd {
    /** The icon; B is its drawable. */
    public Icon c;

    /** body */
    public abstract String a();

    /** headline */
    public abstract String b();

    /** destroy */
    public abstract void f();

    /** advertiser */
    public abstract String g();

    /** call to action */
    public abstract String h();

    /** media content */
    public abstract MediaContent i();

    /** star rating */
    public abstract Double j();

    public static final class Icon {
        public Object B;
    }
}
