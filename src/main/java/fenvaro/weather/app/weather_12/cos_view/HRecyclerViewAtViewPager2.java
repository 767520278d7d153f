/*
 * A RecyclerView that decides during each touch gesture whether its parent may take the touch, so
 * the list can scroll sideways inside a parent that also reacts to horizontal drags. On down it
 * claims the gesture. On each move it keeps the gesture only while the list can still scroll in
 * the dragged direction, and it releases on up or cancel.
 */
package fenvaro.weather.app.weather_12.cos_view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

public class HRecyclerViewAtViewPager2 extends RecyclerView {

    /**
     * Touch position at ACTION_DOWN in view coordinates; each move is measured against this point,
     * not against the previous move.
     */
    public int downX;
    public int downY;

    public HRecyclerViewAtViewPager2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = (int) ev.getX();
                downY = (int) ev.getY();
                // Claiming at once keeps the parent from grabbing the gesture before the first
                // move can be judged.
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                int moveX = (int) ev.getX();
                int moveY = (int) ev.getY();
                int absDx = Math.abs(moveX - downX);
                int absDy = Math.abs(moveY - downY);
                int dx = moveX - downX;
                // Ties count as horizontal: a drag of dx = -30, dy = 30 is handled here, not
                // handed to the parent.
                if (absDx >= absDy) {
                    // A negative dx is a leftward drag, which scrolls toward the list's end, so
                    // canScrollHorizontally(1) is checked; at the last item it fails and the
                    // parent receives the drag.
                    if (dx < 0) {
                        if (!canScrollHorizontally(1)) {
                            getParent().requestDisallowInterceptTouchEvent(false);
                        } else {
                            getParent().requestDisallowInterceptTouchEvent(true);
                        }
                    } else {
                        if (canScrollHorizontally(-1)) {
                            getParent().requestDisallowInterceptTouchEvent(true);
                        } else {
                            getParent().requestDisallowInterceptTouchEvent(false);
                        }
                    }
                } else {
                    // A mostly vertical drag always goes to the parent.
                    getParent().requestDisallowInterceptTouchEvent(false);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                getParent().requestDisallowInterceptTouchEvent(false);
                break;
        }
        // Always passes the event on, so the list still scrolls itself after the parent flag is
        // set.
        return super.dispatchTouchEvent(ev);
    }
}
