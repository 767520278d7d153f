// appcompat's MenuPresenter.Callback under the name the decompiled files use: b closes a menu, n opens a sub menu.
package m;

public interface x_2 {
    void b(l_2 menu, boolean allMenusAreClosing);

    boolean n(l_2 menu);
}
