// Google Mobile Ads' query-info request of a WebView (its context and view), under the name the decompiled files use.
package app.cookie;

import android.content.Context;
import android.webkit.WebView;

public class CookieRequest {
    public final Context context;
    public final WebView webView;

    public CookieRequest(Context context, WebView webView) {
        this.context = context;
        this.webView = webView;
    }
}
