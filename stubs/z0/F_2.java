// recyclerview's NestedAdapterWrapper under the name the decompiled files use: c the wrapped adapter, e its item count, a its view type lookup.
package z0;

import androidx.recyclerview.widget.RecyclerView;

import m8.n_2;

public final class F_2 {
    public final w0_2.Lookup a;
    public final J_2 c;
    public int e;

    /**
     * stableIdStorage is ignored here, whereas the real NestedAdapterWrapper takes a stable id
     * lookup from it and maps the wrapped adapter's item ids through it.
     */
    public F_2(J_2 adapter, n_2 controller, w0_2 viewTypeStorage, y1.m_2 stableIdStorage) {
        this.c = adapter;
        this.a = viewTypeStorage.lookupFor(this);
        this.e = adapter.c();
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                e = c.c();
                controller.onChanged(F_2.this);
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount) {
                controller.onItemRangeChanged(F_2.this, positionStart, itemCount, null);
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
                controller.onItemRangeChanged(F_2.this, positionStart, itemCount, payload);
            }

            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                e += itemCount;
                controller.onItemRangeInserted(F_2.this, positionStart, itemCount);
            }

            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                e -= itemCount;
                controller.onItemRangeRemoved(F_2.this, positionStart, itemCount);
            }

            @Override
            public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
                // itemCount is dropped here, without the real wrapper's check that only one item
                // moves.
                controller.onItemRangeMoved(F_2.this, fromPosition, toPosition);
            }

            @Override
            public void onStateRestorationPolicyChanged() {
                controller.b();
            }
        });
    }
}
