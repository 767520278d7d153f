// Stand-in for the in-house SDK's UpdateManager: there is no update server to ask, so a check finds no update unless a test has set one; a found update shows the SDK's update prompt.
package net.fenvaro.android.xmlparser.update;

import android.app.Activity;
import android.content.DialogInterface;

import app.core2.UpdateDialog;

import update.dialog.DialogButtonListener;
import update.dialog.UpdateShowListener;

public class UpdateManager {
    /** The update that a check finds: none, unless a test sets one. */
    public static UpdateResult availableUpdate;

    public void checkForUpdate(Activity activity) {
        UpdateResult result = availableUpdate;
        if (result == null || activity.isFinishing()) {
            return;
        }
        UpdateDialog dialog = new UpdateDialog(activity);
        dialog.setTitle("New version available");
        dialog.setMessage("A new version of the app is available in the store.");
        // The positive button's listener is set once the dialog shows (UpdateShowListener), so a
        // click opens the store without closing the prompt.
        dialog.setButton(DialogInterface.BUTTON_POSITIVE, "Update", (DialogInterface.OnClickListener) null);
        dialog.setButton(DialogInterface.BUTTON_NEGATIVE, "Later", new DialogButtonListener(0));
        dialog.setOnShowListener(new UpdateShowListener(activity, dialog, result));
        dialog.show();
    }
}
