// androidx.core's ListViewAutoScrollHelper, under the name TaskRunner uses.
package app.scroll;

import android.view.View;
import android.widget.ListView;

public class AutoScroller {
    public final ScrollAnimator animator = new ScrollAnimator();
    public final View target;
    public final ListView listView;
    public boolean animating;
    public boolean needsReset;
    public boolean needsCancel;

    public AutoScroller(ListView listView) {
        this.target = listView;
        this.listView = listView;
    }

    /** Whether the list can still scroll in the direction of the scroll velocity. */
    public boolean shouldAnimate() {
        int direction = (int) Math.signum(animator.velocityY);
        return direction != 0 && listView.canScrollList(direction);
    }
}
