// androidx.webkit's ApiFeature.LAZY_HOLDER (not served), under the name MultiProcessSupport uses: the features the WebView provider supports.
package app.text;

import java.util.Collections;
import java.util.Set;

public final class FeatureLookup {
    /** This host has no WebView provider, so it supports no feature. */
    private static final Set<String> FEATURES = Collections.emptySet();

    private FeatureLookup() {
    }

    public static boolean contains(String feature) {
        return FEATURES.contains(feature);
    }
}
