// Google Mobile Ads' BaseAdView, under another name the decompiled files use; controller is its ad client.
package app.ads;

import android.content.Context;
import android.widget.FrameLayout;

public abstract class AdViewBase extends FrameLayout {
    public final Controller controller;

    protected AdViewBase(Context context, Controller controller) {
        super(context);
        this.controller = controller;
    }

    public interface Controller {
        void loadAd(Object request);
    }
}
