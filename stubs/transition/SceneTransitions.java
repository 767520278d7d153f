// android.transition.TransitionManager's delayed transition, under the name the decompiled files use.
package transition;

import android.transition.Transition;
import android.transition.TransitionManager;
import android.view.ViewGroup;

public final class SceneTransitions {
    private SceneTransitions() {
    }

    public static void beginDelayed(ViewGroup sceneRoot, Transition transition) {
        TransitionManager.beginDelayedTransition(sceneRoot, transition);
    }
}
