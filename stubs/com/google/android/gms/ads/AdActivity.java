// Google Mobile Ads' AdActivity, the activity that shows full-screen ads; the stand-in never shows one.
package com.google.android.gms.ads;

import android.app.Activity;

public final class AdActivity extends Activity {
}
