/*
 * Callback acting on a J_2, with mode choosing the work done in a. Mode 0 resets the translation
 * of d, hides it and delivers any parked mode result. Other modes clear s and request a layout of
 * d.
 */
package app.core2;

import Q.W_2;

import androidx.appcompat.widget.ActionBarOverlayLayout;

import java.util.WeakHashMap;

import m4.c_2;

public final class H_2 extends c_2 {
    public final int d;
    public final J_2 e;

    public H_2(J_2 actionBar, int mode) {
        this.d = mode;
        this.e = actionBar;
    }

    @Override
    public final void a() {
        switch (this.d) {
            case 0:
                J_2 actionBar = this.e;
                // Translations are reset only when o is set and g_3 exists.
                if (actionBar.o && actionBar.g_3 != null) {
                    actionBar.g_3.setTranslationY(0);
                    actionBar.d.setTranslationY(0);
                }
                actionBar.d.setVisibility(8);
                actionBar.d.setTransitioning(false);
                actionBar.s = null;
                // j and k are the mode and callback that I_2.b parks when p is set. They are
                // delivered once here and then cleared.
                b1.j callback = actionBar.k;
                if (callback != null) {
                    callback.B(actionBar.j);
                    actionBar.j = null;
                    actionBar.k = null;
                }
                ActionBarOverlayLayout actionBarOverlayLayout = actionBar.c;
                if (actionBarOverlayLayout != null) {
                    WeakHashMap weakHashMap = W_2.a;
                    Q.H_2.c(actionBarOverlayLayout);
                    return;
                }
                return;
            default:
                J_2 bar = this.e;
                bar.s = null;
                bar.d.requestLayout();
                return;
        }
    }
}
