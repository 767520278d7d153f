// androidx FragmentManager's static logging check, under the name the decompiled files use.
package m0;

import androidx.fragment.app.FragmentManager;

public final class y_2 {
    /** The launched-fragment queue (mLaunchedFragments) and the fragment store (o finds by who). */
    public java.util.ArrayDeque<Object> w;
    public Store c;

    private y_2() {
    }

    public interface Store {
        Object o(String who);
    }

    // isLoggingEnabled
    public static boolean B(int level) {
        return FragmentManager.isLoggingEnabled(level);
    }
}
