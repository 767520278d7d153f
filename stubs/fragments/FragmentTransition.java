// androidx.fragment's FragmentStateManager (one fragment's state keeper), under the name the decompiled files use; the library keeps it package-private, so this stand-in holds the fragment and leaves its state to the fragment manager.
package fragments;

import androidx.fragment.app.Fragment;

public class FragmentTransition {
    public final Fragment fragment;

    public FragmentTransition(Fragment fragment) {
        this.fragment = fragment;
    }

    /** moveToExpectedState: the fragment manager moves its fragments to their states itself. */
    public void updateState() {
    }
}
