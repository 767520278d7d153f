// androidx.fragment's SpecialEffectsController (a container's pending fragment effects), under the name the decompiled files use; its public side is the fragment manager's pending transactions, which completeAll runs.
package fragments;

import android.view.ViewGroup;

import androidx.fragment.app.FragmentManager;

public final class TransitionHelper {
    public final ViewGroup container;
    public final FragmentManager fragmentManager;

    private TransitionHelper(ViewGroup container, FragmentManager fragmentManager) {
        this.container = container;
        this.fragmentManager = fragmentManager;
    }

    /** getOrCreateController: the effects of container under that manager. */
    public static TransitionHelper forContainer(ViewGroup container, FragmentManager factory) {
        return new TransitionHelper(container, factory);
    }

    /** forceCompleteAllOperations: runs what the manager still has pending. */
    public void completeAll() {
        fragmentManager.executePendingTransactions();
    }
}
