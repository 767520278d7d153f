// The app-start first-draw listener of a view (its state and pending actions), under the name DispatchRunnable uses.
package app.draw;

import android.view.View;
import android.view.ViewTreeObserver;

import java.util.ArrayList;
import java.util.List;

public class FirstDrawListener implements ViewTreeObserver.OnDrawListener {
    public final View view;
    public final State state;

    public FirstDrawListener(View view, State state) {
        this.view = view;
        this.state = state;
    }

    @Override
    public void onDraw() {
    }

    /** Whether the first draw happened, and the actions waiting for it. */
    public static final class State {
        public boolean drawn;
        public final List<Runnable> pending = new ArrayList<>();
    }
}
