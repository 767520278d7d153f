// androidx ItemTouchHelper.Callback under the name the decompiled files use: a is clearView, d getMovementFlags.
package z0;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

public abstract class x_2 extends ItemTouchHelper.Callback {
    // The cached maximum drag scroll speed; -1 until measured.
    public int a = -1;

    // clearView
    public void a(RecyclerView recyclerView, j0_2 viewHolder) {
    }

    // getMovementFlags
    public abstract int d(RecyclerView recyclerView, j0_2 viewHolder);

    @Override
    public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        super.clearView(recyclerView, viewHolder);
        a(recyclerView, (j0_2) viewHolder);
    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        return d(recyclerView, (j0_2) viewHolder);
    }

    // No subclass of the first commit moves or swipes items itself.
    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        return false;
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
    }
}
