// The promotion library's app-open ad holder, under the name the decompiled files use: F is the loaded ad's view; no ad is served, so it stays null.
package u8;

import android.app.Application;
import android.view.ViewGroup;

public final class d_2 {
    private static d_2 instance;

    public ViewGroup F;

    private d_2() {
    }

    public static synchronized d_2 h(Application application) {
        if (instance == null) {
            instance = new d_2();
        }
        return instance;
    }
}
