/*
 * Adapts a Toolbar to the b_2 contract by wrapping it in an l1_2 and delegating to that wrapper.
 * Menu clicks go to the r_2 callback. Titles are stored in the wrapper and shown on the toolbar
 * only while bit 8 of wrapper.b is set. Overflow, shortcut and action-view calls go straight to
 * the toolbar. l schedules h_3 for the toolbar's next animation frame and n cancels it, and P
 * installs the menu callbacks once before returning the toolbar menu.
 */
package app.core2;

import Q.W_2;

import android.content.Context;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;
import android.view.Menu;

import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.Toolbar;

import java.util.ArrayList;
import java.util.WeakHashMap;

import app.delegate.MultiTypeHolder;
import app.runner.TaskRunner;
import f8.a_2;
import F7.l_2;
import L4.c_2;
import n.l1_2;
import u4.b_2;

public final class E_2 extends b_2 {
    public final l1_2 a;
    public final r_2 b;
    public boolean d;
    /**
     * Becomes true once P has installed the menu callbacks, so they are installed only once.
     */
    public boolean e;
    public boolean f;
    public final ArrayList g = new ArrayList();
    public final MultiTypeHolder c;
    /**
     * A single runnable instance, so the removeCallbacks calls in l and n match what l posted.
     */
    public final TaskRunner h_3 = new TaskRunner(26, this);

    /**
     * The click listener always passes 0 as the first argument to onMenuItemSelected. The callback
     * is kept both here and in wrapper.k.
     */
    public E_2(Toolbar toolbar, CharSequence charSequence, r_2 callback) {
        Toolbar.OnMenuItemClickListener menuClickListener = item -> callback.onMenuItemSelected(0, item);
        // Throws NullPointerException on a null toolbar before any wrapper is built.
        toolbar.getClass();
        l1_2 wrapper = new l1_2(toolbar, false);
        this.a = wrapper;
        callback.getClass();
        this.b = callback;
        wrapper.k = callback;
        toolbar.setOnMenuItemClickListener(menuClickListener);
        // The initial title is applied only if wrapper.g_3 is not already set, the same rule H
        // follows.
        if (!wrapper.g_3) {
            wrapper.h = charSequence;
            if ((wrapper.b & 8) != 0) {
                Toolbar titleToolbar = wrapper.a;
                titleToolbar.setTitle(charSequence);
                if (wrapper.g_3) {
                    W_2.m(titleToolbar.getRootView(), charSequence);
                }
            }
        }
        this.c = new MultiTypeHolder(28, this);
    }

    @Override // u4.b_2
    public final void A(boolean z) {
    }

    @Override // u4.b_2
    public final void B(boolean z) {
        l1_2 wrapper = this.a;
        // Clears bit 4 and sets it again only when z is true: b = 8 gives 12 for true and 8 for
        // false.
        wrapper.a((wrapper.b & (-5)) | (z ? 4 : 0));
    }

    @Override // u4.b_2
    public final void C() {
    }

    @Override // u4.b_2
    public final void D(boolean z) {
    }

    /**
     * Resource id 0 clears the title to null instead of loading text. Setting wrapper.g_3 makes
     * any later H call do nothing.
     */
    @Override // u4.b_2
    public final void F(int i) {
        l1_2 wrapper = this.a;
        CharSequence charSequence = null;
        if (i != 0) {
            charSequence = wrapper.a.getContext().getText(i);
        }
        wrapper.g_3 = true;
        wrapper.h = charSequence;
        if ((wrapper.b & 8) != 0) {
            Toolbar toolbar = wrapper.a;
            toolbar.setTitle(charSequence);
            if (wrapper.g_3) {
                W_2.m(toolbar.getRootView(), charSequence);
            }
        }
    }

    @Override // u4.b_2
    public final void G(String str) {
        l1_2 wrapper = this.a;
        wrapper.g_3 = true;
        wrapper.h = str;
        if ((wrapper.b & 8) != 0) {
            Toolbar toolbar = wrapper.a;
            toolbar.setTitle(str);
            if (wrapper.g_3) {
                W_2.m(toolbar.getRootView(), str);
            }
        }
    }

    /**
     * Writes the title only while wrapper.g_3 is false. If bit 8 of wrapper.b is clear, the text
     * is kept in wrapper.h but not shown.
     */
    @Override // u4.b_2
    public final void H(CharSequence charSequence) {
        l1_2 wrapper = this.a;
        if (!wrapper.g_3) {
            wrapper.h = charSequence;
            if ((wrapper.b & 8) != 0) {
                Toolbar toolbar = wrapper.a;
                toolbar.setTitle(charSequence);
                if (wrapper.g_3) {
                    W_2.m(toolbar.getRootView(), charSequence);
                }
            }
        }
    }

    @Override // u4.b_2
    public final boolean a() {
        return this.a.a.hideOverflowMenu();
    }

    /**
     * True only when an expanded action view existed and was collapsed.
     */
    @Override // u4.b_2
    public final boolean b() {
        if (!this.a.a.hasExpandedActionView()) {
            return false;
        }
        this.a.a.collapseActionView();
        return true;
    }

    /**
     * Records only real changes. When g holds any element, the change is still recorded and then
     * the exception built by D_2.e is thrown.
     */
    @Override // u4.b_2
    public final void f(boolean z) {
        if (z == this.f) {
            return;
        }
        this.f = z;
        ArrayList arrayList = this.g;
        if (arrayList.size() <= 0) {
            return;
        }
        throw D_2.e(0, arrayList);
    }

    @Override // u4.b_2
    public final int i() {
        return this.a.b;
    }

    @Override // u4.b_2
    public final Context j() {
        return this.a.a.getContext();
    }

    /**
     * Cancels any pending post of h_3 before posting it again, so repeated calls do not queue it
     * twice. Always reports true.
     */
    @Override // u4.b_2
    public final boolean l() {
        l1_2 wrapper = this.a;
        wrapper.a.removeCallbacks(this.h_3);
        Toolbar toolbar = wrapper.a;
        WeakHashMap weakHashMap = W_2.a;
        toolbar.postOnAnimation(this.h_3);
        return true;
    }

    @Override // u4.b_2
    public final void m() {
    }

    @Override // u4.b_2
    public final void n() {
        this.a.a.removeCallbacks(this.h_3);
    }

    /**
     * A keyboard of type 1 (KeyCharacterMap.NUMERIC) turns qwerty mode off, and the shortcut is
     * then matched against the menu from P.
     */
    @Override // u4.b_2
    public final boolean o(int i, KeyEvent keyEvent) {
        Menu menu = P();
        if (menu != null) {
            menu.setQwertyMode(KeyCharacterMap.load(keyEvent.getDeviceId()).getKeyboardType() != 1);
            return menu.performShortcut(i, keyEvent, 0);
        }
        return false;
    }

    /**
     * Opens the overflow menu on key release (action 1, ACTION_UP). Every event is reported as
     * consumed.
     */
    @Override // u4.b_2
    public final boolean p(KeyEvent keyEvent) {
        if (keyEvent.getAction() == 1) {
            q();
            return true;
        }
        return true;
    }

    @Override // u4.b_2
    public final boolean q() {
        return this.a.a.showOverflowMenu();
    }

    public final Menu P() {
        if (!this.e) {
            l_2 presenterCallback = new l_2(8, this);
            c_2 menuCallback = new c_2(28, this);
            this.a.a.setMenuCallbacks(presenterCallback, menuCallback);
            this.e = true;
        }
        return this.a.a.getMenu();
    }
}
