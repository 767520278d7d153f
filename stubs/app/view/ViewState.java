// androidx.core's ViewCompat statics (its per-view registry), under the name MultiTypeHolder uses.
package app.view;

import java.util.WeakHashMap;

public final class ViewState {
    public static final WeakHashMap registry = new WeakHashMap();

    private ViewState() {
    }
}
