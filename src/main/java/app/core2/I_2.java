/*
 * Action mode tied to a J_2. It owns a menu whose callback is this object, mirrors title, subtitle
 * and custom view into the bar's context view f, and passes menu events to the b1.j callback E. b
 * and j act only while this instance is the bar's current mode G.i, and once b clears E the i and
 * m callbacks do nothing.
 */
package app.core2;

import R6.d0_2;

import android.content.Context;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.ActionBarContextView;

import java.lang.ref.WeakReference;

import m.j;
import m.l_2;

public final class I_2 extends d0_2 implements j {
    /**
     * Weak, so c returns null before n is called or once the view has been collected.
     */
    public WeakReference F;
    public b1.j E;
    public final l_2 D;
    public final Context C;
    public final J_2 G;

    public I_2(J_2 actionBar, Context context, b1.j callback) {
        this.G = actionBar;
        this.C = context;
        this.E = callback;
        l_2 menu = new l_2(context);
        // Value 1 is MenuItem.SHOW_AS_ACTION_IF_ROOM, the default for items added to this menu.
        menu.setDefaultShowAsAction(1);
        this.D = menu;
        menu.setCallback(this);
    }

    @Override
    public final void b() {
        J_2 actionBar = this.G;
        if (actionBar.i != this) {
            return;
        }
        // With p set, the callback is not run now. It is parked in j and k for H_2 mode 0 to
        // deliver later.
        if (actionBar.p) {
            actionBar.j = this;
            actionBar.k = this.E;
        } else {
            this.E.B(this);
        }
        // Clearing E here and G.i below makes later i, j and m calls on this instance do nothing.
        this.E = null;
        actionBar.P(false);
        ActionBarContextView actionBarContextView = actionBar.f;
        actionBarContextView.closeMode();
        actionBar.c.setHideOnContentScrollEnabled(actionBar.u);
        actionBar.i = null;
    }

    @Override
    public final View c() {
        WeakReference weakReference = this.F;
        if (weakReference != null) {
            return (View) weakReference.get();
        }
        return null;
    }

    @Override
    public final l_2 e() {
        return this.D;
    }

    @Override
    public final MenuInflater f() {
        return new l.h_2(this.C);
    }

    @Override
    public final CharSequence g() {
        return this.G.f.getSubtitle();
    }

    @Override
    public final CharSequence h() {
        return this.G.f.getTitle();
    }

    @Override
    public final boolean i(l_2 menu, MenuItem menuItem) {
        b1.j callback = this.E;
        if (callback != null) {
            return ((b1.g_2) callback.z).m(this, menuItem);
        }
        return false;
    }

    @Override
    public final void j() {
        if (this.G.i != this) {
            return;
        }
        l_2 menu = this.D;
        // The finally makes v follow w even if the callback throws.
        menu.w();
        try {
            this.E.D(this, menu);
        } finally {
            menu.v();
        }
    }

    @Override
    public final boolean k() {
        return this.G.f.isTitleOptional();
    }

    @Override
    public final void m(l_2 menu) {
        if (this.E == null) {
            return;
        }
        j();
        this.G.f.showOverflowMenu();
    }

    @Override
    public final void n(View view) {
        this.G.f.setCustomView(view);
        this.F = new WeakReference(view);
    }

    @Override
    public final void o(int i) {
        p(this.G.a.getResources().getString(i));
    }

    @Override
    public final void p(CharSequence charSequence) {
        this.G.f.setSubtitle(charSequence);
    }

    @Override
    public final void q(int i) {
        r(this.G.a.getResources().getString(i));
    }

    @Override
    public final void r(CharSequence charSequence) {
        this.G.f.setTitle(charSequence);
    }

    @Override
    public final void s(boolean z) {
        // Stored in the inherited A as well as on the context view.
        this.A = z;
        this.G.f.setTitleOptional(z);
    }
}
