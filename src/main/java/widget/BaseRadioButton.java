/*
 * Keeps the Checkable flag of a drawn radio button, where setChecked and toggle change it and
 * redraw the view, and isChecked reads it back.
 */
package widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Checkable;

/**
 * A plain view that keeps a checked state; the subclass draws it.
 */
public class BaseRadioButton extends View implements Checkable {
    private boolean checked;

    public BaseRadioButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setChecked(boolean checked) {
        // Setting the state it already holds skips invalidate, so repeated calls cause no redraw.
        if (this.checked != checked) {
            this.checked = checked;
            invalidate();
        }
    }

    @Override
    public boolean isChecked() {
        return checked;
    }

    @Override
    public void toggle() {
        setChecked(!checked);
    }
}
