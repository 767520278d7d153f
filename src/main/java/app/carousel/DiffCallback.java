/*
 * Diff callback that compares an old list and a new list through one two-argument function. Both
 * a() and b() call that function with the new item first and the old item second. The new item is
 * indexed by the second argument and the old item by the first, so one function decides both
 * checks.
 */
package app.carousel;

import java.util.ArrayList;
import java.util.List;

public final class DiffCallback extends z0.o_2 {
    public final ArrayList oldList;

    public final List newList;

    public final kotlin.jvm.functions.Function2 diff;

    public DiffCallback(ArrayList arrayList, List list, kotlin.jvm.functions.Function2 biTransformer) {
        this.oldList = arrayList;
        this.newList = list;
        this.diff = biTransformer;
    }

    @Override
    public final boolean a(int i, int i2) {
        return ((Boolean) this.diff.invoke(this.newList.get(i2), this.oldList.get(i))).booleanValue();
    }

    @Override
    public final boolean b(int i, int i2) {
        return ((Boolean) this.diff.invoke(this.newList.get(i2), this.oldList.get(i))).booleanValue();
    }

    /**
     * g() reports the size of the new list and h() the size of the old list.
     */
    @Override
    public final int g() {
        return this.newList.size();
    }

    @Override
    public final int h() {
        return this.oldList.size();
    }
}
