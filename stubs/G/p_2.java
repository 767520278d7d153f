// androidx.core ResourcesCompat's shared state, under the name the decompiled files use: a the per-thread TypedValue, b the color state list cache, c its lock.
package G;

import android.util.SparseArray;
import android.util.TypedValue;

import java.util.WeakHashMap;

public final class p_2 {
    public static final ThreadLocal<TypedValue> a = new ThreadLocal<>();
    public static final WeakHashMap<m_2, SparseArray<l_2>> b = new WeakHashMap<>(0);
    public static final Object c = new Object();

    private p_2() {
    }
}
