/*
 * Handles taps on the update dialog's positive button after UpdateShowListener installs it. When
 * the update result names a new package it opens that package's store page, and otherwise it
 * dismisses the dialog.
 */
package update.dialog;

import intents.IntentUtils;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;

import app.core2.UpdateDialog;

import net.fenvaro.android.xmlparser.update.UpdateResult;

public final class UpdateClickListener implements View.OnClickListener {
    public final UpdateResult updateResult;
    public final Activity activity;
    public final UpdateDialog dialog;

    public UpdateClickListener(Activity activity, UpdateDialog updateDialog, UpdateResult updateResult) {
        this.updateResult = updateResult;
        this.activity = activity;
        this.dialog = updateDialog;
    }

    @Override
    public final void onClick(View view) {
        UpdateResult updateResult = this.updateResult;
        // TextUtils.isEmpty treats null and "" alike, so either one leads to dismissal, and
        // opening the store page leaves the dialog open.
        if (!TextUtils.isEmpty(updateResult.getNewPackageName())) {
            IntentUtils.openStorePage(this.activity, updateResult.getNewPackageName());
        } else {
            this.dialog.dismiss();
        }
    }
}
