// androidx.customview's ViewDragHelper, under the name TaskRunner uses.
package app.customview;

import androidx.customview.widget.ViewDragHelper;

public class DragHelper {
    public final ViewDragHelper helper;

    public DragHelper(ViewDragHelper helper) {
        this.helper = helper;
    }

    public boolean isSettling() {
        return helper.getViewDragState() == ViewDragHelper.STATE_SETTLING;
    }

    public void setDragState(int state) {
        // Only the idle state acts here; ViewDragHelper's setDragState records every state.
        if (state == ViewDragHelper.STATE_IDLE) {
            helper.abort();
        }
    }
}
