// Google Mobile Ads' signal handler under its shrunk name: b gives the signals, a and d add them to a URI (none in the stand-in).
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.net.Uri;
import android.view.MotionEvent;

public class m5_2 {
    public final Signals b = new Signals();

    public static Uri d(Uri uri, String signals) throws n5_2 {
        return uri;
    }

    public Uri a(Uri uri, Context context, Object view, Object activity) throws n5_2 {
        return uri;
    }

    public static final class Signals {
        public String c(Context context) {
            return "";
        }

        /** Records a touch for the click signals. */
        public void a(MotionEvent event) {
        }
    }
}
