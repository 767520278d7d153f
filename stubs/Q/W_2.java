// androidx.core's ViewCompat under the name the decompiled files use: a the view property animator map, m setAccessibilityPaneTitle.
package Q;

import android.view.View;

import androidx.core.view.ViewCompat;

import java.util.WeakHashMap;

public final class W_2 {
    public static final WeakHashMap<View, Object> a = new WeakHashMap<>();

    private W_2() {
    }

    public static void m(View view, CharSequence title) {
        ViewCompat.setAccessibilityPaneTitle(view, title);
    }
}
