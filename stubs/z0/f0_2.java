// androidx RecyclerView.State under the name the decompiled decorations take it.
package z0;

import androidx.recyclerview.widget.RecyclerView;

public final class f0_2 {
    public final RecyclerView.State state;

    public f0_2(RecyclerView.State state) {
        this.state = state;
    }
}
