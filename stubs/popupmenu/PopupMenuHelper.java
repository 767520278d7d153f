// appcompat's ListPopupWindow as its touch interceptor reads it (the popup window, the handler and the resize runnable), under the name the decompiled files use.
package popupmenu;

import android.os.Handler;
import android.os.Looper;
import android.widget.PopupWindow;

public class PopupMenuHelper {
    public PopupWindow popupWindow;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public Runnable resizeRunnable;
}
