// androidx.webkit's WebViewFeatureInternal statics (not served), under the name MultiProcessSupport uses.
package app.webkit;

public final class WebkitConstants {
    /** The level of the boundary interfaces; no WebView provider answers here. */
    public static int featureLevel;

    private WebkitConstants() {
    }
}
