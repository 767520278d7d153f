// material's SwipeDismissBehavior, with the members MultiTypeHolder reads (r: can dismiss, e: swipe direction, b: listener holder).
package app.dismiss;

import android.view.View;

public class SwipeDismissBehavior<V extends View> extends com.google.android.material.behavior.SwipeDismissBehavior<V> {
    public int e = SWIPE_DIRECTION_ANY;
    /** The dismiss listener (a MultiTypeHolder). */
    public Object b;

    public boolean r(View view) {
        return canSwipeDismissView(view);
    }

    @Override
    public void setSwipeDirection(int direction) {
        super.setSwipeDirection(direction);
        e = direction;
    }
}
