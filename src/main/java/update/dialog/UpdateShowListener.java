/*
 * Attaches an UpdateClickListener to the update dialog's positive button when the dialog is shown,
 * passing along the activity, the dialog and the update result.
 */
package update.dialog;

import android.app.Activity;
import android.content.DialogInterface;

import app.core2.UpdateDialog;

import net.fenvaro.android.xmlparser.update.UpdateResult;

public final class UpdateShowListener implements DialogInterface.OnShowListener {
    public final UpdateDialog dialog;
    public final UpdateResult result;
    public final Activity activity;

    public UpdateShowListener(Activity activity, UpdateDialog updateDialog, UpdateResult updateResult) {
        this.dialog = updateDialog;
        this.result = updateResult;
        this.activity = activity;
    }

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        // Each show installs a new listener that carries the same activity, dialog and result.
        this.dialog.controller.positiveButton.setOnClickListener(new UpdateClickListener(this.activity, this.dialog, this.result));
    }
}
