/*
 * Treats touches that land outside a dialog's content area as touches outside the dialog. onTouch
 * tests the point against the content view's bounds shifted by the stored insets, and hands a
 * rewritten copy of any outside event to the dialog.
 */
package dialog.touch;

import android.app.Dialog;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Build;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

public final class DialogTouchListener implements View.OnTouchListener {
    public final Dialog dialog;
    public final int leftInset;
    public final int topInset;
    public final int touchSlop;

    public DialogTouchListener(Dialog dialog, Rect rect) {
        this.dialog = dialog;
        this.leftInset = rect.left;
        this.topInset = rect.top;
        this.touchSlop = ViewConfiguration.get(dialog.getContext()).getScaledWindowTouchSlop();
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        View findViewById = view.findViewById(android.R.id.content);

        int x = leftInset + findViewById.getLeft();
        int y = topInset + findViewById.getTop();
        int width = findViewById.getWidth() + x;
        int height = findViewById.getHeight() + y;

        RectF rectF = new RectF(x, y, width, height);

        // Inside touches return false, so the view's normal touch handling still runs.
        if (rectF.contains(motionEvent.getX(), motionEvent.getY())) {
            return false;
        }
        MotionEvent obtain = MotionEvent.obtain(motionEvent);

        if (motionEvent.getAction() == 1) {
            obtain.setAction(4);
        }

        // Below API 28 the copy becomes ACTION_DOWN at (-slop-1, -slop-1), for example (-17, -17)
        // with a slop of 16, which is just past the window slop margin.
        if (Build.VERSION.SDK_INT < 28) {
            obtain.setAction(0);
            int i = touchSlop;
            obtain.setLocation(-i - 1, -i - 1);
        }
        view.performClick();
        return this.dialog.onTouchEvent(obtain);
    }
}
