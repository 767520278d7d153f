// appcompat's MenuBuilder.Callback, under the name the decompiled files use: i is onMenuItemSelected and m onMenuModeChange.
package m;

import android.view.MenuItem;

import androidx.appcompat.view.menu.MenuBuilder;

public interface j extends MenuBuilder.Callback {
    boolean i(l_2 menu, MenuItem item);

    void m(l_2 menu);

    @Override
    default boolean onMenuItemSelected(MenuBuilder menu, MenuItem item) {
        return i((l_2) menu, item);
    }

    @Override
    default void onMenuModeChange(MenuBuilder menu) {
        m((l_2) menu);
    }
}
