/*
 * Adapter over an in-memory item list, with holders built by a factory function. submit diffs the
 * current list against new data using a comparison function the caller supplies, replaces the
 * contents, and then passes the result to this adapter. Binding sets the holder's item, records
 * the holder as attached and calls onBind.
 */
package app.carousel;

import T7.q_2;

import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

import z0.j0_2;

public final class CarouselAdapter extends BaseRvAdapter {
    public final kotlin.jvm.functions.Function1 factory;
    public final ArrayList items;

    public CarouselAdapter(kotlin.jvm.functions.Function1 transformer) {
        super();
        this.factory = transformer;
        this.items = new ArrayList(0);
    }

    /**
     * Uses a q_2 instance built with 7 as the comparison function.
     */
    public static void submitAll(CarouselAdapter carouselAdapter, List list) {
        carouselAdapter.submit(list, new q_2(7));
    }

    @Override
    public final int c() {
        return this.items.size();
    }

    /**
     * The two-argument bind does nothing; all binding work happens in the payload overload below.
     */
    @Override
    public final void l(j0_2 rvViewHolder, int i) {
        ItemHolder itemHolder = (ItemHolder) rvViewHolder;
    }

    @Override
    public final void m(j0_2 rvViewHolder, int i, List list) {
        ItemHolder itemHolder = (ItemHolder) rvViewHolder;
        C6.j.e(list, "payloads");
        itemHolder.item = this.items.get(i);
        this.attachedHolders.add(itemHolder);
        itemHolder.onBind();
    }

    /**
     * The factory receives the parent group and must return an ItemHolder, or the cast fails.
     */
    @Override
    public final j0_2 n(ViewGroup viewGroup, int i) {
        C6.j.e(viewGroup, "parent");
        return (ItemHolder) this.factory.invoke(viewGroup);
    }

    @Override
    public final void onHolderDetached(BaseViewHolder baseViewHolder) {
        C6.j.e((ItemHolder) baseViewHolder, "holder");
    }

    public final void submit(List list, kotlin.jvm.functions.Function2 biTransformer) {
        C6.j.e(list, "newData");
        C6.j.e(biTransformer, "diff");
        ArrayList arrayList = this.items;
        C6.j.e(arrayList, "local");
        // The diff has to be computed before the list is cleared, because DiffCallback keeps a
        // reference to this same ArrayList object.
        z0.l_2 calculate = z0.o_2.c(new DiffCallback(arrayList, list, biTransformer));
        // The contents are replaced before calculate.a(this) runs, so by then c() and items
        // already reflect newData.
        arrayList.clear();
        arrayList.addAll(list);
        calculate.a(this);
    }
}
