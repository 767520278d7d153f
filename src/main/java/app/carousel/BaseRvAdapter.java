/*
 * Base adapter that tracks the holders it has bound and ties itself to one RecyclerView.
 * Subclasses add holders to attachedHolders while binding. s() takes a holder out of that set,
 * then runs the subclass detach hook and then the holder's onUnbind, in that order.
 */
package app.carousel;

import androidx.recyclerview.widget.RecyclerView;

import java.util.HashSet;

import z0.J_2;
import z0.j0_2;

public abstract class BaseRvAdapter extends J_2 {

    public final HashSet attachedHolders;

    public RecyclerView recyclerView;

    public BaseRvAdapter() {
        super();
        this.attachedHolders = new HashSet();
    }

    /**
     * Stores the first RecyclerView passed in. Passing that same view again does nothing, and
     * passing a different one throws IllegalStateException.
     */
    @Override
    public final void k(RecyclerView recyclerView) {
        RecyclerView recyclerView2 = this.recyclerView;
        if (recyclerView2 != null) {
            if (!recyclerView2.equals(recyclerView)) {
                throw new IllegalStateException("OptimizedRvAdapter最好不要重复设置给多个RecyclerView");
            }
        } else {
            this.recyclerView = recyclerView;
        }
    }

    @Override
    public final void s(j0_2 rvViewHolder) {
        BaseViewHolder baseViewHolder = (BaseViewHolder) rvViewHolder;
        C6.j.e(baseViewHolder, "holder");
        // Because removal comes first, a holder that was never added, or was already removed, gets
        // neither callback. A HashSet keeps one entry per holder, so onUnbind runs at most once
        // per stay in the set.
        if (this.attachedHolders.remove(baseViewHolder)) {
            onHolderDetached(baseViewHolder);
            baseViewHolder.onUnbind();
        }
    }

    public abstract void onHolderDetached(BaseViewHolder baseViewHolder);
}
