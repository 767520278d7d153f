// appcompat's ActionMode.Callback as its wrapper holds it, under the name the decompiled files use: m is onActionItemClicked.
package b1;

import android.view.MenuItem;

import androidx.appcompat.view.ActionMode;

public interface g_2 extends ActionMode.Callback {
    default boolean m(Object mode, MenuItem item) {
        return onActionItemClicked((ActionMode) mode, item);
    }
}
