// appcompat's MenuPresenter.Callback, under the name the decompiled files use.
package menu;

public interface MenuPresenterCallback {
    void onMenuClosed(MenuBuilder menu, boolean allMenusAreClosing);

    boolean onSubMenuOpened(MenuBuilder menu);
}
