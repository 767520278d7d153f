package animation

import fenvaro.weather.lib.ui.image_view.OptimizedLottieImageView

// Sets a view's asset animation again on the main thread, for a call made off it.
class AnimationRunnable(
    val view: OptimizedLottieImageView,
    val parentPath: String,
    val json: String,
    val count: Int,
    val play: Boolean
) : Runnable {
    override fun run() {
        view.setAnimationWithAssets(parentPath, count, json, play)
    }
}
