/*
 * Touch listener with two behaviours chosen by kind: kind 0 forwards every event to the ad
 * holder's signal handler, and any other kind manages a delayed resize of a popup menu. Both paths
 * return false, so the view still gets its normal touch handling.
 */
package app.weather.ui;

import android.view.MotionEvent;
import android.view.View;
import android.widget.PopupWindow;

import popupmenu.PopupMenuHelper;

public final class TouchDispatchListener implements View.OnTouchListener {
    public final int kind;
    public final Object target;

    public TouchDispatchListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    public final boolean onTouch(View view, MotionEvent event) {
        int action;
        int x;
        int y;
        boolean handled;
        PopupMenuHelper popup;
        switch (this.kind) {
            case 0:
                AdWebViewHolder holder = (AdWebViewHolder) this.target;
                if (holder.signalHandler != null) {
                    holder.signalHandler.b.a(event);
                }
                handled = false;
                break;
            default:
                popup = (PopupMenuHelper) this.target;
                action = event.getAction();
                x = (int) event.getX();
                y = (int) event.getY();
                // A touch down inside the popup schedules a resize of the popup.
                if (action == 0) {
                    PopupWindow popupWindow = popup.popupWindow;
                    // x and y are relative to the touched view, so the bounds check compares them
                    // with the popup's width and height.
                    if (popupWindow != null && popupWindow.isShowing() && x >= 0 && x < popup.popupWindow.getWidth() && y >= 0 && y < popup.popupWindow.getHeight()) {
                        popup.handler.postDelayed(popup.resizeRunnable, 250L);
                    }
                }

                // On release (action 1 is ACTION_UP) the pending resize is cancelled, so the
                // resize runs only if the press lasts at least 250 ms.
                if (action == 1) {
                    popup.handler.removeCallbacks(popup.resizeRunnable);
                }

                handled = false;
        }
        return handled;
    }
}
