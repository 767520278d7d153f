// appcompat's ToolbarWidgetWrapper (keeps its fields private), under the name the decompiled files use: a the toolbar, b the display options, g_3 whether a title was set, h the title, k the window callback.
package n;

import android.view.Window;

import androidx.appcompat.widget.Toolbar;

public class l1_2 {
    // ActionBar.DISPLAY_SHOW_TITLE
    private static final int SHOW_TITLE = 8;

    public final Toolbar a;
    public int b;
    public boolean g_3;
    public CharSequence h;
    public Window.Callback k;

    public l1_2(Toolbar toolbar, boolean style) {
        this.a = toolbar;
        this.h = toolbar.getTitle();
        this.g_3 = this.h != null;
        // Toolbars start with their title shown, as ToolbarWidgetWrapper detects.
        this.b = SHOW_TITLE;
    }

    /** setDisplayOptions: the title follows the title bit. */
    public void a(int options) {
        int changed = this.b ^ options;
        this.b = options;
        if ((changed & SHOW_TITLE) != 0) {
            a.setTitle((options & SHOW_TITLE) != 0 ? h : null);
        }
    }
}
