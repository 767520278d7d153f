/*
 * Sets the update dialog's positive button text to the color #2C72FF each time the dialog is
 * shown, reaching the button through the dialog's controller.
 */
package update.dialog;

import android.content.DialogInterface;
import android.graphics.Color;

import app.core2.UpdateDialog;

public final class ShowColorListener implements DialogInterface.OnShowListener {
    public final UpdateDialog dialog;

    public ShowColorListener(UpdateDialog updateDialog) {
        this.dialog = updateDialog;
    }

    @Override // android.content.DialogInterface.OnShowListener
    public final void onShow(DialogInterface dialogInterface) {
        // Color.parseColor reads a #RRGGBB string as a fully opaque color.
        this.dialog.controller.positiveButton.setTextColor(Color.parseColor("#2C72FF"));
    }
}
