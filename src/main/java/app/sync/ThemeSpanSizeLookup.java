/*
 * Looks up the attached adapter's view type for each position to pick a span: type 0 gets 2 and
 * anything else gets 1.
 */
package app.sync;

import androidx.recyclerview.widget.RecyclerView;

public final class ThemeSpanSizeLookup extends D1.b_2 {
    public final RecyclerView recyclerView;

    public ThemeSpanSizeLookup(RecyclerView recyclerView) {
        super(8);
        this.recyclerView = recyclerView;
    }

    // The header row spans both columns.
    @Override
    public final int l(int position) {
        RecyclerView.Adapter adapter = this.recyclerView.getAdapter();
        Integer itemViewType = null;
        if (adapter != null) {
            itemViewType = adapter.getItemViewType(position);
        }
        // With no adapter attached, every position gets 1.
        if (itemViewType == null || itemViewType.intValue() != 0) {
            return 1;
        }
        return 2;
    }
}
