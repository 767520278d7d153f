// androidx.core's AccessibilityNodeInfoCompat under the name the decompiled files use: info is the wrapped platform node.
package R;

import android.view.accessibility.AccessibilityNodeInfo;

public class NodeInfoWrapper {
    public final AccessibilityNodeInfo info;

    public NodeInfoWrapper(AccessibilityNodeInfo info) {
        this.info = info;
    }
}
