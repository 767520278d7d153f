/*
 * A Lottie image view that, as soon as it is built, clears its image-assets folder and loads the
 * location animation from the LocateWizardView asset path.
 */
package fenvaro.weather.lib.base.cos_view.common

import android.content.Context
import android.util.AttributeSet

import fenvaro.weather.lib.ui.image_view.OptimizedLottieImageView

class LocateWizardView: OptimizedLottieImageView {
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        imageAssetsFolder = ""
        // Called from the only constructor, so every inflated instance shows this animation.
        loadAnimation("LocateWizardView", "location.json")
    }

    /** Loads parentPath/json, with the images from parentPath, and plays it. */
    fun loadAnimation(parentPath: String, json: String) {
        setAnimationWithAssets(parentPath, json = json)
    }
}
