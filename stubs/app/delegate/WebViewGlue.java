// androidx.webkit's WebViewGlueCommunicator (not served), under the name MultiProcessSupport uses: the WebView provider's factory.
package app.delegate;

import org.chromium.support_lib_boundary.StaticsBoundaryInterface;

public final class WebViewGlue {
    public static final Factory factory = new Factory();

    private WebViewGlue() {
    }

    /** The provider factory; this host has no WebView provider, so it has no statics. */
    public static final class Factory {
        public StaticsBoundaryInterface getStatics() {
            throw FeatureRegistry.unsupported();
        }
    }
}
