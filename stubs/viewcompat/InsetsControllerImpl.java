// androidx.core's WindowInsetsControllerCompat implementation (API 30), under the name the decompiled files use.
package viewcompat;

import android.view.View;

public class InsetsControllerImpl {
    public final int kind;
    public final Object target;
    public View hostView;

    public InsetsControllerImpl(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }
}
