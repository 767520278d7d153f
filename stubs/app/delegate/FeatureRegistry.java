// androidx.webkit's WebViewFeatureInternal (not served), under the name MultiProcessSupport uses: the statics feature and the unsupported-call error.
package app.delegate;

public final class FeatureRegistry {
    /** The provider's statics, behind the STATICS feature. */
    public static final AccuDailyContinuation staticsAccess = new AccuDailyContinuation("STATICS", "STATICS", 0) {
    };

    /** WebMessage payloads (array buffers), behind WEB_MESSAGE_ARRAY_BUFFER. */
    public static final AccuDailyContinuation messagePayload = new AccuDailyContinuation("WEB_MESSAGE_ARRAY_BUFFER", "WEB_MESSAGE_ARRAY_BUFFER", 0) {
    };

    private FeatureRegistry() {
    }

    public static UnsupportedOperationException unsupported() {
        return new UnsupportedOperationException("This method is not supported by the current version of the framework and the current WebView APK");
    }
}
