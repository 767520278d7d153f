// RecyclerView's ViewBoundsCheck.Callback under the name the decompiled files use: i parent end, y parent start, s child at, q child start, A child end.
package z0;

import android.view.View;

public interface t0_2 {
    int i();

    int q(View view);

    View s(int index);

    int y();

    int A(View view);
}
