// androidx FragmentManager's static logging check, under the name the decompiled files use.
package m0;

import androidx.fragment.app.FragmentManager;

public final class y_2 {
    private y_2() {
    }

    // isLoggingEnabled
    public static boolean B(int level) {
        return FragmentManager.isLoggingEnabled(level);
    }
}
