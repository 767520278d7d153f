// The promotion library's text binder, under the name the decompiled files use: the ad's texts are shown as given (no localized table is served).
package f8;

import android.content.Context;
import android.widget.TextView;

public final class c_2 {
    private c_2() {
    }

    /** The title table; none is served. */
    public static Object a(Context context) {
        return null;
    }

    /** The description table; none is served. */
    public static Object b(Context context) {
        return null;
    }

    public static void c(TextView view, Object table, String text, String fallback) {
        view.setText(text != null ? text : fallback);
    }

    public static void d(TextView view, Object table, String text, String fallback) {
        view.setText(text != null ? text : fallback);
    }
}
