// androidx.lifecycle's findViewTreeLifecycleOwner and lifecycleScope, under the name the decompiled files use.
package androidx.lifecycle;

import android.view.View;

public final class P_2 {
    private P_2() {
    }

    // findViewTreeLifecycleOwner
    public static LifecycleOwner a(View view) {
        return ViewTreeLifecycleOwner.get(view);
    }

    // lifecycleScope
    public static LifecycleCoroutineScope b(LifecycleOwner owner) {
        return LifecycleOwnerKt.getLifecycleScope(owner);
    }
}
