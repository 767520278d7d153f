// androidx DiffUtil.Callback, with DiffUtil.calculateDiff as c, under the name the decompiled files use.
package z0;

import androidx.recyclerview.widget.DiffUtil;

/**
 * Adapts DiffUtil.Callback to short abstract names: each framework override forwards to its
 * abstract counterpart, and c wraps calculateDiff.
 */
public abstract class o_2 extends DiffUtil.Callback {
    // calculateDiff
    public static l_2 c(o_2 callback) {
        return new l_2(DiffUtil.calculateDiff(callback));
    }

    // areItemsTheSame
    public abstract boolean a(int oldItemPosition, int newItemPosition);

    // areContentsTheSame
    public abstract boolean b(int oldItemPosition, int newItemPosition);

    // getNewListSize
    public abstract int g();

    // getOldListSize
    public abstract int h();

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        return a(oldItemPosition, newItemPosition);
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        return b(oldItemPosition, newItemPosition);
    }

    @Override
    public int getNewListSize() {
        return g();
    }

    @Override
    public int getOldListSize() {
        return h();
    }
}
