// androidx.core's SoftwareKeyboardControllerCompat show-IME task, under the name the decompiled files use.
package gestures;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public final class DoubleTapGestureDetector implements Runnable {
    public final View view;
    public final int flags;

    public DoubleTapGestureDetector(View view, int flags) {
        this.view = view;
        this.flags = flags;
    }

    @Override
    public void run() {
        ((InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE)).showSoftInput(view, flags);
    }
}
