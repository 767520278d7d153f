package fenvaro.weather.lib.ui.image_view

import animation.AnimationRunnable

import android.content.Context
import android.os.Looper
import android.util.AttributeSet

import com.airbnb.lottie.LottieAnimationView

open class OptimizedLottieImageView constructor(
    context: Context,
    attrs: AttributeSet?
) : LottieAnimationView(context, attrs) {
    companion object {
        const val DEFAULT_COUNT = 0
    }

    init {
        // repeat forever
        repeatCount = -1
    }

    fun setAnimationWithAssets(
        parentPath: String,
        count: Int = DEFAULT_COUNT,
        json: String,
        play: Boolean = true
    ) {
        // Off the main thread the call is reposted to this view, so it returns before the
        // animation is set.
        if (Looper.getMainLooper() != Looper.myLooper()) {
            post(AnimationRunnable(this,parentPath,json, count, play))
            return
        }
        this.imageAssetsFolder = parentPath
        // For example, "rain" and "data.json" load "rain/data.json".
        setAnimation("$parentPath/$json")
        if (play) {
           playAnimation()
        }
    }

    private var shownTargetId = 0

    /**
     * Shows parentPath/fileName. With a targetId (an icon) the animation plays at once, and the
     * same target asked again keeps its running animation; without one the caller starts it.
     */
    fun showAnimation(parentPath: String, fileName: String, targetId: Int = 0) {
        if (targetId != 0 && targetId == shownTargetId) return
        shownTargetId = targetId
        setAnimationWithAssets(parentPath, json = fileName, play = targetId != 0)
    }

}
