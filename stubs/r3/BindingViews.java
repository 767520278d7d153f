// androidx.viewbinding's ViewBindings.findChildViewById, under the name the decompiled files use.
package r3;

import android.view.View;
import android.view.ViewGroup;

public final class BindingViews {
    private BindingViews() {
    }

    /** The view of that id among the children of a view group (searched in depth), else null. */
    public static View findView(View rootView, int id) {
        if (!(rootView instanceof ViewGroup)) {
            return null;
        }
        ViewGroup group = (ViewGroup) rootView;
        int count = group.getChildCount();
        for (int i = 0; i < count; i++) {
            View view = group.getChildAt(i).findViewById(id);
            if (view != null) {
                return view;
            }
        }
        return null;
    }
}
