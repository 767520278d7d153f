/*
 * Lifecycle callback bound to one LifecycleAwareLayout and invoked with a LifecycleOwner; its mode
 * selects the action. Mode 0 is registered as the start callback and launches a LayoutLaunchBlock
 * coroutine for the layout in the owner's lifecycle scope. Any other mode is the stop callback,
 * which calls the layout's onHidden once if a refresh is pending. Both branches return the unit
 * value.
 */
package app.startup2;

import app.arrays.Intrinsics;

import coroutines.CoroutineLauncher;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;

import functions.Transformer;

import unit.UnitValue;

public final class OwnerLifecycleCallback implements Transformer {
    /**
     * 0 selects the start action; any other value selects the stop action.
     */
    public final int mode;
    public final LifecycleAwareLayout OwnerLifecycleCallback;

	public OwnerLifecycleCallback(LifecycleAwareLayout ownerLifecycleCallback, int _mode) {
		mode = _mode;
		OwnerLifecycleCallback = ownerLifecycleCallback;
	}

    @Override
    public final Object invoke(Object obj) {
        int mode = this.mode;
        LifecycleOwner owner = (LifecycleOwner) obj;
        switch (mode) {
            case 0: {
                Intrinsics.checkNotNullParameter(owner, "owner");
                // Starts the layout's coroutine in the owner's lifecycle scope.
                CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(owner), null, new LayoutLaunchBlock(OwnerLifecycleCallback, null), 3);
                return UnitValue.INSTANCE;
            }
            default: {
                Intrinsics.checkNotNullParameter(owner, "it");
                LifecycleAwareLayout layout = OwnerLifecycleCallback;
                // Clearing the flag before onHidden means repeated stops without a new pending
                // refresh do not call onHidden again.
                if (layout.pendingRefresh) {
                    layout.pendingRefresh = false;
                    layout.onHidden();
                }
                return UnitValue.INSTANCE;
            }
        }
    }
}
