// Google Mobile Ads' ad-view client internals: z is its lock, A the remote ad manager (none in the stand-in); merged with appcompat's action-mode callback wrapper (B, D), whose wrapped callback would be z.
package b1;

import android.view.Menu;

import androidx.appcompat.view.ActionMode;

public final class j {
    public final Object z = new Object();
    public Object A;

    /** As appcompat's action-mode callback wrapper: the mode ended; z is the wrapped callback when it is one. */
    public void B(Object mode) {
        if (z instanceof g_2) {
            ((g_2) z).onDestroyActionMode((ActionMode) mode);
        }
    }

    /** As appcompat's action-mode callback wrapper: prepares the mode's menu through the wrapped callback. */
    public boolean D(Object mode, Object menu) {
        return z instanceof g_2 && ((g_2) z).onPrepareActionMode((ActionMode) mode, (Menu) menu);
    }
}
