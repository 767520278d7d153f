// androidx CoordinatorLayout.Behavior, under the name the decompiled files use: g is onLayoutChild.
package C;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public abstract class b_2 extends CoordinatorLayout.Behavior {
    public b_2() {
    }

    public b_2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public boolean g(CoordinatorLayout parent, View child, int layoutDirection) {
        return false;
    }

    @Override
    public boolean onLayoutChild(CoordinatorLayout parent, View child, int layoutDirection) {
        return g(parent, child, layoutDirection);
    }
}
