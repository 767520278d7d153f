/*
 * Removes the widget tutorial dialog fragment from its parent fragment manager once its dialog is
 * dismissed. The commit allows state loss, so the removal still goes through after the host's
 * state has been saved.
 */
package app.widget;

import android.content.DialogInterface;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

public final class AddWidgetDismissListener implements DialogInterface.OnDismissListener {

    public final WidgetTutorialDialog fragment;

    public AddWidgetDismissListener(WidgetTutorialDialog dialogFragment) {
        this.fragment = dialogFragment;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        Fragment dismissed = this.fragment;
        FragmentTransaction transaction = dismissed.getParentFragmentManager().beginTransaction();
        transaction.remove(dismissed);
        transaction.commitAllowingStateLoss();
    }
}
