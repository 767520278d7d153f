// appcompat's ToolbarActionBar.MenuBuilderCallback (kind 28), the piece that the first commit's ToolbarActionBar copy (app.core2.E_2) installs on its toolbar.
package L4;

import android.view.MenuItem;

import androidx.appcompat.view.menu.MenuBuilder;

import app.core2.E_2;

/**
 * Forwards menu-mode changes of the toolbar's menu to the action bar's window callback.
 */
public final class c_2 implements MenuBuilder.Callback {
    // Window.FEATURE_SUPPORT_ACTION_BAR
    private static final int FEATURE_SUPPORT_ACTION_BAR = 108;

    private final int kind;
    private final E_2 actionBar;

    public c_2(int kind, E_2 actionBar) {
        this.kind = kind;
        this.actionBar = actionBar;
    }

    @Override
    public boolean onMenuItemSelected(MenuBuilder menu, MenuItem item) {
        // Returning false reports the item as not handled by this callback.
        return false;
    }

    @Override
    public void onMenuModeChange(MenuBuilder menu) {
        // While the overflow popup is showing, a mode change is reported as the panel closing.
        // Otherwise the callback must first agree to prepare the panel (feature 0,
        // Window.FEATURE_OPTIONS_PANEL) before the menu is reported as opened.
        if (actionBar.a.a.isOverflowMenuShowing()) {
            actionBar.b.onPanelClosed(FEATURE_SUPPORT_ACTION_BAR, menu);
        } else if (actionBar.b.onPreparePanel(0, null, menu)) {
            actionBar.b.onMenuOpened(FEATURE_SUPPORT_ACTION_BAR, menu);
        }
    }
}
