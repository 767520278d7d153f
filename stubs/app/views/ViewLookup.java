// androidx.viewbinding's ViewBindings.findChildViewById, under the second name the decompiled files use (r3.BindingViews is the first).
package app.views;

import android.view.View;

import r3.BindingViews;

public final class ViewLookup {
    private ViewLookup() {
    }

    public static View find(View root, int id) {
        return BindingViews.findView(root, id);
    }
}
