// appcompat's window callback wrapper (AppCompatDelegateImpl's), under the name the decompiled files use.
package app.core2;

import android.view.Window;

public interface r_2 extends Window.Callback {
}
