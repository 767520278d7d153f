/*
 * Exposes a DelegatingHolder as a virtual-view accessibility provider. Node creation and focus
 * lookup fetch a NodeInfoWrapper from the holder and return its info, or null when the holder has
 * no entry. Actions go straight to onCommand, and the holder's boolean is returned as given.
 */
package R;

import android.os.Bundle;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.accessibility.AccessibilityNodeProvider;

import app.loader.DelegatingHolder;

import java.util.List;

public class AccessibilityNodeProviderAdapter extends AccessibilityNodeProvider {
    public final DelegatingHolder host;

    public AccessibilityNodeProviderAdapter(DelegatingHolder h) {
        this.host = h;
    }

    @Override
    public final AccessibilityNodeInfo createAccessibilityNodeInfo(int position) {
        NodeInfoWrapper n = this.host.getItem(position);
        if (n == null) {
            return null;
        }
        return n.info;
    }

    @Override
    public final List findAccessibilityNodeInfosByText(String text, int virtualDescendantId) {
        // Fails with NullPointerException if host is null, then reports no text matches by
        // returning null.
        this.host.getClass();
        return null;
    }

    @Override
    public final AccessibilityNodeInfo findFocus(int focus) {
        NodeInfoWrapper n = this.host.getFallbackItem(focus);
        if (n == null) {
            return null;
        }
        return n.info;
    }

    @Override
    public final boolean performAction(int position, int action, Bundle payload) {
        return this.host.onCommand(position, action, payload);
    }
}
