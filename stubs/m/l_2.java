// appcompat's MenuBuilder under the name the decompiled files use: k the root menu, w and v stop and restart item-change dispatch.
package m;

import android.content.Context;

import androidx.appcompat.view.menu.MenuBuilder;

public class l_2 extends MenuBuilder {
    public l_2(Context context) {
        super(context);
    }

    public MenuBuilder k() {
        return getRootMenu();
    }

    public void w() {
        stopDispatchingItemsChanged();
    }

    public void v() {
        startDispatchingItemsChanged();
    }
}
