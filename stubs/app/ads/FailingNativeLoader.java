// Google Mobile Ads' failing native ads loader, under the name the decompiled files use; callback hears that no ads came.
package app.ads;

import com.google.android.gms.internal.ads.ma;

public class FailingNativeLoader {
    public ma callback;
}
