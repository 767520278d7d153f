package fenvaro.weather.lib.base.cos_view.common

import android.content.Context
import android.util.AttributeSet

import fenvaro.weather.lib.ui.image_view.OptimizedLottieImageView

class LocateWizardView: OptimizedLottieImageView {
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        // Set before setLottieAnimation so the folder is already in place when location.json is
        // loaded.
        imageAssetsFolder = ""
        showAnimation("LocateWizardView", "location.json")
    }
}
