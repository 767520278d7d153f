/*
 * Abstract FrameLayout that ties itself to a LifecycleOwner and leaves subclasses to react through
 * onShown and onHidden. setLifecycleOwner registers a start callback and a stop callback on the
 * owner's lifecycle. On start, a coroutine for this layout is launched in the owner's lifecycle
 * scope; on stop, onHidden runs if pendingRefresh is set. isDescendantOf and findOwner are static
 * helpers for testing view ancestry and finding the owner of a view tree.
 */
package app.startup2;

import app.widget.WidgetLifecycleObserver;

import app.arrays.Intrinsics;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewTreeLifecycleOwner;

import callbacks.CallbackList;

import java.util.ArrayList;

public abstract class LifecycleAwareLayout extends FrameLayout {
    public static final int $r8$clinit = 0;

    public LifecycleAwareLayout(Context context, AttributeSet attributeSet) {
		super(context, attributeSet);
	}
    /**
     * Stays null until the first setLifecycleOwner call, and that first owner is then kept for
     * good.
     */
    public LifecycleOwner lifecycleOwner;
    /**
     * The stop callback clears this before calling onHidden, so onHidden runs once for each time
     * the flag is set.
     */
    public boolean pendingRefresh;

    // Walks up the parents of the view until the group is found.
    public static final boolean isDescendantOf(View child, ViewGroup group) {
        ViewParent parent = child.getParent();
        boolean isDirectParent = Intrinsics.areEqual(parent, group);
        View view = null;
        if (!isDirectParent) {
            if (parent instanceof View) {
                view = (View) parent;
            }
            // Example: for a view inside a frame inside the group, the first call sees the frame,
            // recurses, and the second call finds the group as direct parent. A parent that is not
            // a View, such as the root's, ends the walk with false.
            if (view == null || !isDescendantOf(view, group)) {
                return false;
            }
        }
        return true;
    }

    /** The LifecycleOwner set on the view tree at or above view, or null. */
    public static LifecycleOwner findOwner(View view) {
        return ViewTreeLifecycleOwner.get(view);
    }

    /**
     * Hook for subclasses; nothing shown here calls it.
     */
    public abstract void onShown();

    /**
     * Called from the stop callback when pendingRefresh is set.
     */
    public abstract void onHidden();
    public final void setLifecycleOwner(LifecycleOwner _lifecycleOwner) {
        Intrinsics.checkNotNullParameter(_lifecycleOwner, "owner");
        // Later calls with a different owner are ignored, which keeps a single observer from
        // stacking duplicate callbacks.
        if (lifecycleOwner == null) {
            lifecycleOwner = _lifecycleOwner;
            CallbackList callbackList = new CallbackList(15);
            ((ArrayList) callbackList.onStartCallbacks).add(new OwnerLifecycleCallback(this, 0));
            ((ArrayList) callbackList.onStopCallbacks).add(new OwnerLifecycleCallback(this, 1));
            _lifecycleOwner.getLifecycle().addObserver(new WidgetLifecycleObserver(2, callbackList));
        }
    }
}
