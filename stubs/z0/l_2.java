// androidx DiffUtil.DiffResult under the name the decompiled files use: a is dispatchUpdatesTo.
package z0;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

public final class l_2 {
    public final DiffUtil.DiffResult result;

    public l_2(DiffUtil.DiffResult result) {
        this.result = result;
    }

    public void a(RecyclerView.Adapter adapter) {
        result.dispatchUpdatesTo(adapter);
    }
}
