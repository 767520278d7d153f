// Google Mobile Ads' AdView under another name the decompiled files use; holder.session is its ad client.
package adview;

import android.content.Context;

import base.AdSession;

public abstract class AdView extends K2.i {
    public final Holder holder = new Holder();

    protected AdView(Context context) {
        super(context);
    }

    public static final class Holder {
        public final Object session = new AdSession();
    }
}
