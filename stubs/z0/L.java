// androidx RecyclerView.AdapterDataObserver under the name the decompiled files use.
package z0;

import androidx.recyclerview.widget.RecyclerView;

public abstract class L extends RecyclerView.AdapterDataObserver {
    // onChanged
    public void a() {
    }

    // onItemRangeChanged
    public void b(int positionStart, int itemCount) {
    }

    // onItemRangeInserted
    public void c(int positionStart, int itemCount) {
    }

    // onItemRangeRemoved
    public void d(int positionStart, int itemCount) {
    }

    // onItemRangeMoved
    public void e(int fromPosition, int toPosition) {
    }

    @Override
    public void onChanged() {
        a();
    }

    @Override
    public void onItemRangeChanged(int positionStart, int itemCount) {
        b(positionStart, itemCount);
    }

    @Override
    public void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
        b(positionStart, itemCount);
    }

    @Override
    public void onItemRangeInserted(int positionStart, int itemCount) {
        c(positionStart, itemCount);
    }

    @Override
    public void onItemRangeRemoved(int positionStart, int itemCount) {
        d(positionStart, itemCount);
    }

    @Override
    public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
        // itemCount is not passed on to e, whereas overrides of the library's onItemRangeMoved
        // receive it.
        e(fromPosition, toPosition);
    }
}
