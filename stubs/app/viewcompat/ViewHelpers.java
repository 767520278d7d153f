// androidx.core's ViewCompat statics (its per-view map), under the name TaskRunner uses.
package app.viewcompat;

import java.util.WeakHashMap;

public final class ViewHelpers {
    public static final WeakHashMap viewMap = new WeakHashMap();

    private ViewHelpers() {
    }
}
