// An animator's target state for a view (its translation and alpha at the end), under the name the decompiled files use.
package app.animation;

public class AnimationState {
    public float translationX;
    public float translationY;
    public float alpha = 1f;
}
