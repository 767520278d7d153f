// appcompat's ToolbarActionBar.ActionMenuPresenterCallback (kind 8), the piece that the first commit's ToolbarActionBar copy (app.core2.E_2) installs on its toolbar.
package F7;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuPresenter;

import app.core2.E_2;

public final class l_2 implements MenuPresenter.Callback {
    // Window.FEATURE_SUPPORT_ACTION_BAR
    private static final int FEATURE_SUPPORT_ACTION_BAR = 108;

    private final int kind;
    private final E_2 actionBar;

    public l_2(int kind, E_2 actionBar) {
        this.kind = kind;
        this.actionBar = actionBar;
    }

    @Override
    public boolean onOpenSubMenu(MenuBuilder subMenu) {
        actionBar.b.onMenuOpened(FEATURE_SUPPORT_ACTION_BAR, subMenu);
        return true;
    }

    @Override
    public void onCloseMenu(MenuBuilder menu, boolean allMenusAreClosing) {
        // d guards against the panel-closed call re-entering while the menu closes.
        if (actionBar.d) {
            return;
        }
        actionBar.d = true;
        actionBar.a.a.dismissPopupMenus();
        actionBar.b.onPanelClosed(FEATURE_SUPPORT_ACTION_BAR, menu);
        actionBar.d = false;
    }
}
