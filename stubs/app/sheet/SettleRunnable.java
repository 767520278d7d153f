// material's BottomSheetBehavior.StateSettlingTracker, under the name TaskRunner uses.
package app.sheet;

import android.view.View;

public class SettleRunnable {
    public Object behavior;
    public View view;
    public boolean posted;
    public int targetState;
    public Runnable task;

    public void repost(int state) {
        targetState = state;
        if (!posted && view != null && task != null) {
            view.postOnAnimation(task);
            posted = true;
        }
    }
}
