/*
 * Handles a dialog button click by mode: modes 0 and 1 both dismiss the dialog, and any other mode
 * leaves it open.
 */
package update.dialog;

import android.content.DialogInterface;

import net.fenvaro.android.xmlparser.feedback.FeedbackActivity;

public final class DialogButtonListener implements DialogInterface.OnClickListener {
    public final int mode;

    /**
     * The mode is fixed here, and only 0 and 1 have an effect in onClick.
     */
    public DialogButtonListener(int mode) {
        this.mode = mode;
    }

    private final void noop(DialogInterface dialogInterface, int which) {
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        switch (this.mode) {
            case 0:
                dialogInterface.dismiss();
                break;
            case 1:
                int code = FeedbackActivity.requestCode;
                dialogInterface.dismiss();
                break;
            default:
                break;
        }
    }
}
