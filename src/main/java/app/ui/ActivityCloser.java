/*
 * Finishes the held Activity; mode 0 and every other value take the same path, so mode does not
 * change the outcome.
 */
package app.ui;

import android.app.Activity;

public final class ActivityCloser {
    public final int mode;
    public final Activity activity;

    public ActivityCloser(Activity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    public final void finish() {
        switch (this.mode) {
            case 0:
                this.activity.finish();
                return;
            default:
                this.activity.finish();
                return;
        }
    }
}
