// androidx RecyclerView.ViewHolder under the name the decompiled files use.
package z0;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class j0_2 extends RecyclerView.ViewHolder {
    // itemView
    public final View z;

    public j0_2(View itemView) {
        super(itemView);
        this.z = itemView;
    }

    // getLayoutPosition: the position the holder was last bound or laid out at
    public final int h() {
        return getLayoutPosition();
    }
}
