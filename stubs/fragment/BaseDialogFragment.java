// androidx DialogFragment under the name the decompiled files use, with the state they read and write as fields.
package fragment;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;

public abstract class BaseDialogFragment extends DialogFragment {
    // The dismissed and shown-by-me flags, which callers set by reflection before adding the dialog.
    private boolean E0;
    private boolean F0;

    // The arguments, set once onCreate has run.
    public Bundle arguments;

    // The dialog, set before the two-argument onCreateView runs.
    public Dialog dialog;

    // Style and theme set in onCreate; applied when the dialog is made.
    public int style;
    public int theme;

    // Dismisses the dialog; allowStateLoss picks dismissAllowingStateLoss. The dialog's own dismiss
    // callback is the only caller that passes fromOnDismiss, and it needs nothing more.
    public void dismissInternal(boolean allowStateLoss, boolean fromOnDismiss) {
        if (allowStateLoss) {
            dismissAllowingStateLoss();
        } else {
            dismiss();
        }
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container) {
        return null;
    }

    public void onViewCreated(View view) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        arguments = getArguments();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        setStyle(style, theme);
        return super.onCreateDialog(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        dialog = getDialog();
        return onCreateView(inflater, container);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        onViewCreated(view);
    }
}
