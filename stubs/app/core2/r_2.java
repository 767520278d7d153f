// appcompat's window callback wrapper (AppCompatDelegateImpl's), under the name the decompiled files use; the panel-menu part is the one TaskRunner calls.
package app.core2;

import android.view.Window;

import app.toolbar.PanelMenuCallback;

public interface r_2 extends Window.Callback, PanelMenuCallback {
}
