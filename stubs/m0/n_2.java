// androidx Fragment under the name the decompiled files use: maps the real callbacks to the short names subclasses override.
package m0;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

public abstract class n_2 extends Fragment {
    // Fragment's "called through to super" flag; the subclasses set it where they skip super.
    public boolean b0;

    // The layout inflater, once made by D.
    public LayoutInflater i0;

    // onCreate
    public void y(Bundle bundle) {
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

    // onDestroy
    public void A() {
    }

    // onGetLayoutInflater
    public final LayoutInflater D(Bundle savedInstanceState) {
        return onGetLayoutInflater(savedInstanceState);
    }

    // requireActivity
    public final FragmentActivity N() {
        return requireActivity();
    }

    // requireContext, which is the host activity
    public final FragmentActivity V() {
        return requireActivity();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        y(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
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

    @Override
    public void onDestroy() {
        super.onDestroy();
        A();
    }
}
