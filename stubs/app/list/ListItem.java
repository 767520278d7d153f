// androidx.fragment's special-effects operation (the view's entry and its final visibility), under the name the decompiled files use.
package app.list;

import android.view.View;

public class ListItem {
    public final Entry entry;
    public final int visibility;

    public ListItem(View view, int visibility) {
        this.entry = new Entry(view);
        this.visibility = visibility;
    }

    public static final class Entry {
        public final View view;

        Entry(View view) {
            this.view = view;
        }
    }
}
