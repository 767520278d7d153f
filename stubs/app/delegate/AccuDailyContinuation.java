// androidx.webkit's ApiFeature (not served), under the name MultiProcessSupport extends: a WebView feature that the WebView provider may support.
package app.delegate;

import app.text.FeatureLookup;

public abstract class AccuDailyContinuation {
    public final String publicFeatureValue;
    public final String internalFeatureValue;
    public final int minSdk;

    public AccuDailyContinuation(String publicFeatureValue, String internalFeatureValue, int minSdk) {
        this.publicFeatureValue = publicFeatureValue;
        this.internalFeatureValue = internalFeatureValue;
        this.minSdk = minSdk;
    }

    /** Whether the WebView provider lists the feature. */
    public boolean isSupported() {
        return FeatureLookup.contains(internalFeatureValue);
    }
}
