// androidx.core's OnApplyWindowInsetsListener under the name the decompiled files use: q takes and returns the wrapped insets.
package Q;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

public interface q_2 extends OnApplyWindowInsetsListener {
    C0_2 q(View view, C0_2 insets);

    @Override
    default WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        return q(view, new C0_2(insets)).insets;
    }
}
