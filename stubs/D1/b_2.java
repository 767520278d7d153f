// androidx.recyclerview's GridLayoutManager.SpanSizeLookup (l = getSpanSize), under the name the decompiled files use.
package D1;

import androidx.recyclerview.widget.GridLayoutManager;

public abstract class b_2 extends GridLayoutManager.SpanSizeLookup {
    /** kind: the merged class's selector; the span lookup is the one kind the files create. */
    public b_2(int kind) {
    }

    public abstract int l(int position);

    @Override
    public int getSpanSize(int position) {
        return l(position);
    }
}
