// Google Mobile Ads' AdView, the concrete banner view, under another name the decompiled files use.
package adview;

import android.content.Context;

public final class AdViewImpl extends AdView {
    public AdViewImpl(Context context) {
        super(context);
    }
}
