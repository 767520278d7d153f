/*
 * Diff callback over an old list and a new list that treats no pair as matching, so every
 * comparison returns false.
 */
package app.carousel;

import java.util.ArrayList;
import java.util.List;

public final class EmptyDiffCallback extends z0.o_2 {
    public final ArrayList oldList;
    public final List newList;

    public EmptyDiffCallback(ArrayList arrayList, List list) {
        this.oldList = arrayList;
        this.newList = list;
    }

    @Override
    public final boolean a(int i, int i2) {
        // The results of these get calls go unused, but the calls still throw
        // IndexOutOfBoundsException for an index outside either list.
        this.newList.get(i2);
        this.oldList.get(i);
        return false;
    }

    @Override
    public final boolean b(int i, int i2) {
        this.newList.get(i2);
        this.oldList.get(i);
        return false;
    }

    @Override
    public final int g() {
        return this.newList.size();
    }

    @Override
    public final int h() {
        return this.oldList.size();
    }
}
