/*
 * Holds a left and top pair, which captureBounds fills from a holder's view and resolveCode maps
 * to a code.
 */
package app.widget;

import android.view.View;

import z0.j0_2;

public final class WidgetBounds {
    public int left, top;

    public WidgetBounds(int left, int top) {
        this.left = left;
        this.top = top;
    }

    // Maps the stored value to a fixed code; 0 for any other value.
    public int resolveCode() {
        // Only top is read. For example, top 23 gives 15, top 42 gives 16, and top 7 falls through
        // to 0.
        switch (top) {
            case 22:
                return 1073741824;
            case 23:
                return 15;
            case 29:
                return 12;
            case 2:
                return 10;
            case 5:
                return 11;
            case 42:
                return 16;
        }
        return 0;
    }

    public void captureBounds(j0_2 holder) {
        // Only the view's left and top are kept in the fields.
        View itemView = holder.z;
        this.left  = itemView.getLeft();
        this.top   = itemView.getTop();
        itemView.getRight();
        itemView.getBottom();
    }

    public WidgetBounds() {}
}
