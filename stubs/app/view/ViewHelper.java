// Puts a view into the start state of an animation before its animator starts, under the name the decompiled files use.
package app.view;

import android.view.View;

import app.animation.AnimationState;

public final class ViewHelper {
    private ViewHelper() {
    }

    public static void attach(View view, AnimationState state) {
        view.setTranslationX(state.translationX);
        view.setTranslationY(state.translationY);
        view.setAlpha(state.alpha);
    }
}
