// appcompat's ActionMode as the first commit's ActionModeImpl copy (app.core2.I_2) overrides it, under its shrunk name: each shrunk method is one of ActionMode's, and A is the title-optional hint.
package R6;

import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;

import androidx.appcompat.view.ActionMode;

public abstract class d0_2 extends ActionMode {
    public boolean A;

    public abstract void b();

    public abstract View c();

    public abstract Menu e();

    public abstract MenuInflater f();

    public abstract CharSequence g();

    public abstract CharSequence h();

    public abstract void j();

    public abstract boolean k();

    public abstract void n(View view);

    public abstract void o(int resId);

    public abstract void p(CharSequence subtitle);

    public abstract void q(int resId);

    public abstract void r(CharSequence title);

    public abstract void s(boolean titleOptional);

    @Override
    public void finish() {
        b();
    }

    @Override
    public View getCustomView() {
        return c();
    }

    @Override
    public Menu getMenu() {
        return e();
    }

    @Override
    public MenuInflater getMenuInflater() {
        return f();
    }

    @Override
    public CharSequence getSubtitle() {
        return g();
    }

    @Override
    public CharSequence getTitle() {
        return h();
    }

    @Override
    public void invalidate() {
        j();
    }

    @Override
    public boolean isTitleOptional() {
        return k();
    }

    @Override
    public void setCustomView(View view) {
        n(view);
    }

    @Override
    public void setSubtitle(int resId) {
        o(resId);
    }

    @Override
    public void setSubtitle(CharSequence subtitle) {
        p(subtitle);
    }

    @Override
    public void setTitle(int resId) {
        q(resId);
    }

    @Override
    public void setTitle(CharSequence title) {
        r(title);
    }

    /**
     * appcompat's ActionMode stores the hint itself, but this stub only passes it to s.
     * getTitleOptionalHint then returns A, which changes only if s or other code sets it.
     */
    @Override
    public void setTitleOptionalHint(boolean titleOptional) {
        s(titleOptional);
    }

    @Override
    public boolean getTitleOptionalHint() {
        return A;
    }
}
