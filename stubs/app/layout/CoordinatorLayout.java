// CoordinatorLayout, with the inset state MultiTypeHolder writes (M: last insets, N: draw the status bar background).
package app.layout;

import android.content.Context;

import app.view.WindowInsetsWrapper;

public class CoordinatorLayout extends androidx.coordinatorlayout.widget.CoordinatorLayout {
    public WindowInsetsWrapper M;
    public boolean N;

    public CoordinatorLayout(Context context) {
        super(context);
    }
}
