// androidx DialogFragment under the name the decompiled files use: maps the real callbacks to the short names subclasses override.
package m0;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;

public abstract class k_2 extends DialogFragment {
    // Fragment's "called through to super" flag.
    public boolean b0;

    // The dialog, set before z runs (null when the fragment shows no dialog).
    public Dialog C0;

    // requireContext
    public final Context s() {
        return requireContext();
    }

    // onCreateView
    public View z(LayoutInflater inflater, ViewGroup group) {
        return null;
    }

    // onViewCreated
    public void H(View view) {
    }

    // onDestroyView
    public void B() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        C0 = getDialog();
        return z(inflater, container);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        H(view);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        B();
    }
}
