// appcompat's ActionBar base as the first commit's ToolbarActionBar copy (app.core2.E_2) overrides it, under its shrunk name: each method is one of ActionBar's.
package u4;

import android.content.Context;
import android.view.KeyEvent;

public abstract class b_2 {
    /** setDefaultDisplayHomeAsUpEnabled */
    public abstract void A(boolean enabled);

    /** setDisplayHomeAsUpEnabled */
    public abstract void B(boolean enabled);

    /** setHomeButtonEnabled */
    public abstract void C();

    /** setShowHideAnimationEnabled */
    public abstract void D(boolean enabled);

    /** setTitle(int) */
    public abstract void F(int resId);

    /** setTitle(CharSequence), from a string */
    public abstract void G(String title);

    /** setWindowTitle */
    public abstract void H(CharSequence title);

    /** closeOptionsMenu */
    public abstract boolean a();

    /** collapseActionView */
    public abstract boolean b();

    /** dispatchMenuVisibilityChanged */
    public abstract void f(boolean visible);

    /** getDisplayOptions */
    public abstract int i();

    /** getThemedContext */
    public abstract Context j();

    /** invalidateOptionsMenu */
    public abstract boolean l();

    /** onConfigurationChanged */
    public abstract void m();

    /** onDestroy */
    public abstract void n();

    /** onKeyShortcut */
    public abstract boolean o(int keyCode, KeyEvent event);

    /** onMenuKeyEvent */
    public abstract boolean p(KeyEvent event);

    /** openOptionsMenu */
    public abstract boolean q();
}
