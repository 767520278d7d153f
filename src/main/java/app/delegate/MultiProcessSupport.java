/*
 * Reports multi-process WebView support. The answer is false unless the parent check passes and
 * FeatureLookup lists MULTI_PROCESS. Otherwise it comes from the WebView statics, and when statics
 * access is unavailable the exception from FeatureRegistry.unsupported is thrown.
 */
package app.delegate;

import app.text.FeatureLookup;
import app.webkit.WebkitConstants;

public final class MultiProcessSupport extends AccuDailyContinuation {
    public MultiProcessSupport(String name, String featureName, int level) {
        super(name, featureName, level);
    }

    @Override
    public final boolean isSupported() {
        if (!super.isSupported() || !FeatureLookup.contains("MULTI_PROCESS")) {
            return false;
        }
        int featureLevel = WebkitConstants.featureLevel;
        if (FeatureRegistry.staticsAccess.isSupported()) {
            return WebViewGlue.factory.getStatics().isMultiProcessEnabled();
        }
        throw FeatureRegistry.unsupported();
    }
}
