// appcompat's ActionMode.Callback as its wrapper holds it, under the name the decompiled files use: m is onActionItemClicked.
package b1;

import android.view.MenuItem;

public interface g_2 {
    boolean m(Object mode, MenuItem item);
}
