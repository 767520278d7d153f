// androidx RecyclerView.Adapter under the name the decompiled files use: maps the real callbacks to the short names subclasses override.
package z0;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public abstract class J_2 extends RecyclerView.Adapter<j0_2> {
    // The adapter's observers; a.a() tells whether any is registered.
    public final Observers a = new Observers();

    // hasStableIds; written before any observer registers, and handed to the adapter then.
    public boolean b;

    public final class Observers {
        public boolean a() {
            return hasObservers();
        }
    }

    // getItemCount
    public abstract int c();

    // getItemId
    public long d(int position) {
        return RecyclerView.NO_ID;
    }

    // getItemViewType
    public int e(int position) {
        return 0;
    }

    // onAttachedToRecyclerView
    public void k(RecyclerView recyclerView) {
    }

    // onBindViewHolder
    public abstract void l(j0_2 holder, int position);

    // onBindViewHolder with payloads
    public void m(j0_2 holder, int position, List payloads) {
        l(holder, position);
    }

    // onCreateViewHolder
    public abstract j0_2 n(ViewGroup parent, int viewType);

    // onDetachedFromRecyclerView
    public void o(RecyclerView recyclerView) {
    }

    // onFailedToRecycleView
    public boolean p(j0_2 holder) {
        return false;
    }

    // onViewAttachedToWindow
    public void q(j0_2 holder) {
    }

    // onViewDetachedFromWindow
    public void r(j0_2 holder) {
    }

    // onViewRecycled
    public void s(j0_2 holder) {
    }

    // findRelativeAdapterPositionIn
    public int b(J_2 adapter, j0_2 holder, int localPosition) {
        return adapter == this ? localPosition : RecyclerView.NO_POSITION;
    }

    // bindViewHolder
    public final void a(j0_2 holder, int position) {
        bindViewHolder(holder, position);
    }

    // registerAdapterDataObserver
    public final void t(RecyclerView.AdapterDataObserver observer) {
        registerAdapterDataObserver(observer);
    }

    // notifyItemRangeInserted
    public final void i(int positionStart, int itemCount) {
        notifyItemRangeInserted(positionStart, itemCount);
    }

    @Override
    public int getItemCount() {
        return c();
    }

    @Override
    public long getItemId(int position) {
        return d(position);
    }

    @Override
    public int getItemViewType(int position) {
        return e(position);
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        k(recyclerView);
    }

    @Override
    public void onBindViewHolder(j0_2 holder, int position) {
        l(holder, position);
    }

    @Override
    public void onBindViewHolder(j0_2 holder, int position, List<Object> payloads) {
        m(holder, position, payloads);
    }

    @Override
    public j0_2 onCreateViewHolder(ViewGroup parent, int viewType) {
        return n(parent, viewType);
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        o(recyclerView);
    }

    @Override
    public boolean onFailedToRecycleView(j0_2 holder) {
        return p(holder);
    }

    @Override
    public void onViewAttachedToWindow(j0_2 holder) {
        q(holder);
    }

    @Override
    public void onViewDetachedFromWindow(j0_2 holder) {
        r(holder);
    }

    @Override
    public void onViewRecycled(j0_2 holder) {
        s(holder);
    }

    @Override
    @SuppressWarnings("unchecked")
    public int findRelativeAdapterPositionIn(RecyclerView.Adapter adapter, RecyclerView.ViewHolder holder, int localPosition) {
        if (adapter instanceof J_2 && holder instanceof j0_2) {
            return b((J_2) adapter, (j0_2) holder, localPosition);
        }
        return super.findRelativeAdapterPositionIn(adapter, holder, localPosition);
    }

    @Override
    public void setHasStableIds(boolean hasStableIds) {
        super.setHasStableIds(hasStableIds);
        b = hasStableIds;
    }

    @Override
    public void registerAdapterDataObserver(RecyclerView.AdapterDataObserver observer) {
        // A value written straight into b reaches the adapter only here, and only while no
        // observer is registered yet; the library's own adapter has no such field and keeps the
        // flag only through setHasStableIds, which throws once observers exist.
        if (!hasObservers() && hasStableIds() != b) {
            super.setHasStableIds(b);
        }
        super.registerAdapterDataObserver(observer);
    }
}
