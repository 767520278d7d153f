// Google Mobile Ads' AdLoadCallback for offloaded loads, under the name the decompiled files use.
package callbacks;

import com.google.android.gms.ads.AdLoadCallback;

public abstract class ResultCallback extends AdLoadCallback<Object> {
}
