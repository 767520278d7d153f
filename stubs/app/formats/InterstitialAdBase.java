// Google Mobile Ads' InterstitialAd, under the name the decompiled files use; the stand-in SDK never loads one.
package app.formats;

import android.app.Activity;

public abstract class InterstitialAdBase {
    public abstract void show(Activity activity);
}
