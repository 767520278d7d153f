// androidx RecyclerView.ItemDecoration under the name the decompiled files use: f is onDraw, g onDrawOver.
package z0;

import android.graphics.Canvas;

import androidx.recyclerview.widget.RecyclerView;

public abstract class P_2 extends RecyclerView.ItemDecoration {
    public void f(Canvas canvas, RecyclerView parent, f0_2 state) {
    }

    public void g(Canvas canvas, RecyclerView parent, f0_2 state) {
    }

    @Override
    public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        f(canvas, parent, new f0_2(state));
    }

    @Override
    public void onDrawOver(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        g(canvas, parent, new f0_2(state));
    }
}
