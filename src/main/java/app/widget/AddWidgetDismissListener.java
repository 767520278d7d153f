package app.widget;

import android.content.DialogInterface;

import fragments.BaseFragment;
import fragments.FragmentHostManager;
import fragments.FragmentTransactionRecord;

/**
 * Removes the tutorial fragment from its manager once its dialog is dismissed, so the fragment
 * does not outlive the dialog.
 */
public final class AddWidgetDismissListener implements DialogInterface.OnDismissListener {

    public final WidgetTutorialDialog fragment;

    public AddWidgetDismissListener(WidgetTutorialDialog dialogFragment) {
        this.fragment = dialogFragment;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        BaseFragment dismissed = this.fragment;
        FragmentHostManager manager = dismissed.requireManager();
        FragmentTransactionRecord transaction = new FragmentTransactionRecord(manager);
        transaction.remove(dismissed);
        transaction.commitInternal(true);
    }
}
