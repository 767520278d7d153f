package app.ui;

import android.text.TextUtils;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import java.lang.reflect.Field;

import net.fenvaro.android.xmlparser.PrivacyActivity;

/**
 * Runs one toolbar action chosen by mode. Mode 0 makes the title scroll as an endless marquee,
 * mode 1 collapses the expanded action view if there is one, and any other mode shows the overflow menu.
 */
public final class ToolbarTask implements Runnable {
    public final int mode;
    public final Toolbar toolbar;

    public ToolbarTask(Toolbar toolbar, int mode) {
        this.mode = mode;
        this.toolbar = toolbar;
    }

    @Override // java.lang.Runnable
    public final void run() {
        Toolbar toolbar = this.toolbar;
        switch (this.mode) {
            case 0:
                int marker = PrivacyActivity.initFlag;
                try {
                    // The title view is private to Toolbar, so it is reached by reflection to enable the marquee.
                    Field declaredField = toolbar.getClass().getDeclaredField("mTitleTextView");
                    declaredField.setAccessible(true);
                    TextView textView = (TextView) declaredField.get(toolbar);
                    // The title view may be null, and then nothing is changed.
                    if (textView != null) {
                        textView.setEllipsize(TextUtils.TruncateAt.MARQUEE);
                        textView.setFocusable(true);
                        textView.setFocusableInTouchMode(true);
                        textView.requestFocus();
                        textView.setSingleLine(true);
                        // A marquee only scrolls while the view is selected; a repeat limit of -1
                        // repeats it without end.
                        textView.setSelected(true);
                        textView.setMarqueeRepeatLimit(-1);
                        return;
                    }
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            case 1:
                // Toolbar's own collapse: nothing happens without an expanded action view.
                toolbar.collapseActionView();
                return;
            default:
                toolbar.showOverflowMenu();
                return;
        }
    }
}
