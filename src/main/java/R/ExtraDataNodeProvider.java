/*
 * Same provider, plus an extra-data hook that adds nothing to the node info; it only dereferences
 * host, so it fails when host is null.
 */
package R;

import android.os.Bundle;
import android.view.accessibility.AccessibilityNodeInfo;

import app.loader.DelegatingHolder;

public final class ExtraDataNodeProvider extends AccessibilityNodeProviderAdapter {
    @Override
    public final void addExtraDataToAccessibilityNodeInfo(int virtualViewId, AccessibilityNodeInfo info, String extraDataKey, Bundle arguments) {
        this.host.getClass();
    }

    public ExtraDataNodeProvider(DelegatingHolder h) {
        super(h);
    }
}
