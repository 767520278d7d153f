// androidx.activity's ActivityResultRegistry under its shrunk name: the request codes, launched keys, callbacks and pending results by key.
package c;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.HashMap;

public abstract class g_2 {
    /** Request code by key. */
    public final HashMap b = new HashMap();
    /** Keys launched and not yet answered. */
    public final ArrayList d = new ArrayList();
    /** Callback and contract by key, while the owner is started. */
    public final HashMap e = new HashMap();
    /** Parsed results waiting for a callback, by key. */
    public final HashMap f = new HashMap();
    /** Raw results waiting for a callback, by key. */
    public final Bundle g = new Bundle();

    /** Starts the request for the contract with the input (onLaunch). */
    public abstract void b(int requestCode, b1.e_2 contract, Object input);

    /** Unregisters the key: its request code (unless launched), callback and pending results. */
    public final void e(String key) {
        if (!d.contains(key)) {
            b.remove(key);
        }
        e.remove(key);
        f.remove(key);
        g.remove(key);
    }
}
