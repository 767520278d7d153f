// androidx.core's ViewCompat.requestApplyInsets, under the name the decompiled files use.
package Q;

import android.view.View;

import androidx.core.view.ViewCompat;

public final class H_2 {
    private H_2() {
    }

    public static void c(View view) {
        ViewCompat.requestApplyInsets(view);
    }
}
