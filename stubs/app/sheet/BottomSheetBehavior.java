// material's BottomSheetBehavior, with the members TaskRunner reads (M: drag helper, L: state, C: set the state).
package app.sheet;

import android.view.View;

import app.customview.DragHelper;

public class BottomSheetBehavior<V extends View> extends com.google.android.material.bottomsheet.BottomSheetBehavior<V> {
    public DragHelper M;
    public int L = STATE_COLLAPSED;

    public void C(int state) {
        L = state;
        setState(state);
    }
}
