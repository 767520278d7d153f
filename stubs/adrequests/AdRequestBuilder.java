// Google Mobile Ads' internal ad-request builder, under the name the decompiled files use (stand-in: no ad is served).
package adrequests;

import android.content.Context;
import android.os.Bundle;

public class AdRequestBuilder {
    public Context adContext;

    public Request buildRequest(Context context, Object size, String format, Object adUnit, Object listener, int flags, Object info, Bundle extras, Object options) {
        return new Request();
    }

    public static class Request {
        public final Pending pending = new Pending();
    }

    public static class Pending {
        /** The stand-in SDK serves no banner. */
        public Object resolve() {
            return null;
        }
    }
}
