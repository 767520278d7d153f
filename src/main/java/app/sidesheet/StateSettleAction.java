/*
 * Moves a SideSheetBehavior to a fixed target state when h is called. States 1 and 2 are rejected
 * with an IllegalArgumentException naming DRAGGING or SETTLING. If the behavior holds a live view
 * reference, an n_2 built from the behavior and the state is posted when the parent has a layout
 * pending and the view is attached, and run at once otherwise. Without a view, r(state) is called
 * directly, and h returns true on every path that does not throw.
 */
package app.sidesheet;

import G.n_2;

import Q.W_2;

import R.t_2;

import a3.i;

import android.view.View;
import android.view.ViewParent;

import com.google.android.material.sidesheet.SideSheetBehavior;

import java.lang.ref.Reference;
import java.util.WeakHashMap;

public final class StateSettleAction implements t_2 {

    public final int targetState;
    public final SideSheetBehavior sheet;

    public StateSettleAction(SideSheetBehavior behavior, int state) {
        this.sheet = behavior;
        this.targetState = state;
    }

    @Override
    public final boolean h(View view) {
        SideSheetBehavior sheetBehavior = sheet;
        sheetBehavior.getClass();
        int state = targetState;
        if (state == 1 || state == 2) {
            throw new IllegalArgumentException(i.n(new StringBuilder("STATE_"), state == 1 ? "DRAGGING" : "SETTLING", " should not be set externally."));
        }
        // Both a null reference and a cleared one fall through to r(state).
        Reference reference = sheetBehavior.p;
        if (reference != null && reference.get() != null) {
            View view2 = (View) sheetBehavior.p.get();
            n_2 n2 = new n_2(sheetBehavior, state, 1);
            ViewParent parent = view2.getParent();
            // Wait for the pending layout before settling, if the sheet is attached
            if (parent != null && parent.isLayoutRequested()) {
                WeakHashMap weakHashMap = W_2.a;
                if (view2.isAttachedToWindow()) {
                    view2.post(n2);
                    return true;
                }
            }
            // Runs immediately when there is no parent, no layout is pending, or the view is not
            // attached to a window.
            n2.run();
        } else {
            sheetBehavior.r(state);
        }
        return true;
    }
}
