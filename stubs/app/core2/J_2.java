// appcompat's WindowDecorActionBar (keeps its fields private), under the name the decompiled files use: a its context, c the overlay layout, d the container, f the context view, g_3 the content view, i the current action mode, j and k a finished mode and its callback parked while p (hide-on-content-scroll animation) runs, o whether content moves with the bar, s the running animation, u the hide-on-scroll flag.
package app.core2;

import android.content.Context;
import android.view.View;

import androidx.appcompat.widget.ActionBarContainer;
import androidx.appcompat.widget.ActionBarContextView;
import androidx.appcompat.widget.ActionBarOverlayLayout;

public class J_2 {
    public final Context a;
    public final ActionBarOverlayLayout c;
    public final ActionBarContainer d;
    public final ActionBarContextView f;
    public View g_3;
    public Object i;
    public Object j;
    public b1.j k;
    public boolean o = true;
    public boolean p;
    public Object s;
    public boolean u;

    public J_2(Context context, ActionBarOverlayLayout overlay, ActionBarContainer container, ActionBarContextView contextView) {
        this.a = context;
        this.c = overlay;
        this.d = container;
        this.f = contextView;
    }

    /** animateToMode: the context view shows while an action mode runs; the container stays. */
    public void P(boolean toActionMode) {
        f.setVisibility(toActionMode ? View.VISIBLE : View.GONE);
    }
}
