// appcompat's AppCompatDelegateImpl under the name the decompiled files use: e0 has the action bar, K the window, p0 destroyed, k0 the panels, p calls onPanelClosed, r closes a panel.
package app.core2;

import android.view.Menu;
import android.view.Window;

public abstract class w_2 {
    public boolean e0;
    public Window K;
    public boolean p0;
    public Panel[] k0;

    public abstract void p(int featureId, Panel panel, Menu menu);

    public abstract void r(Panel panel, boolean doCallback);

    /** PanelFeatureState: a the feature id, h the panel's menu. */
    public static class Panel {
        public int a;
        public Menu h;
    }
}
