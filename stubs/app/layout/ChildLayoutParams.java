// CoordinatorLayout.LayoutParams with its attached behavior, under the name MultiTypeHolder uses.
package app.layout;

public class ChildLayoutParams extends androidx.coordinatorlayout.widget.CoordinatorLayout.LayoutParams {
    public Object attachedBehavior;

    public ChildLayoutParams(int width, int height) {
        super(width, height);
    }
}
