/*
 * An invisible view that, after each of its layouts, posts a task copying the window's stable top
 * and bottom insets into StateFlows held in the companion. Because the flows live in the
 * companion, every instance writes to the same values, and the space views read them without
 * needing a reference to this view. A layout-change listener on mainBannerAdsDiv publishes that
 * view's height. The setter moves the listener from the old view to the new one, and setting null
 * resets the banner height to 0.
 */
package fenvaro.weather.lib.ui.system_bar

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.View
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * 测量状态栏 导航栏高度的View
 * 并且管理主页面需要的广告View高度
 */
class SystemBarMeasureView(context: Context, attrs: AttributeSet?) : View(context, attrs) {
    companion object {
        val statusBarHeight get() = _statusBarHeight as StateFlow<Int>
        private val _statusBarHeight = MutableStateFlow(0)

        val navigationBarHeight get() = _navigationBarHeight as StateFlow<Int>
        private val _navigationBarHeight = MutableStateFlow(0)

        val bannerAdsHeight get() = _bannerAdsHeight as StateFlow<Int>
        private val _bannerAdsHeight = MutableStateFlow(0)
    }

    private val layoutRunnable = Runnable {
        // rootWindowInsets is null while the view is detached, and in that case 0 is published.
        _statusBarHeight.value = rootWindowInsets?.stableInsetTop ?: 0
        _navigationBarHeight.value = rootWindowInsets?.stableInsetBottom ?: 0

        if (mainBannerAdsDiv == null) {
            _bannerAdsHeight.value = 0
        }
    }

    private val layoutChangeListener = OnLayoutChangeListener { _, _, _, _, _, _, _, _, _ ->
        if (mainBannerAdsDiv == null) {
            _bannerAdsHeight.value = 0
        } else {

            //强制执行一次布局。
            mainBannerAdsDiv?.measure(
                MeasureSpec.makeMeasureSpec(
                    mainBannerAdsDiv!!.width,
                    MeasureSpec.EXACTLY
                ),
                MeasureSpec.makeMeasureSpec(
                    mainBannerAdsDiv!!.height,
                    MeasureSpec.EXACTLY
                )
            )

            _bannerAdsHeight.value = mainBannerAdsDiv?.height ?: 0
        }

    }

    var mainBannerAdsDiv: View? = null
        set(value) {
            field?.removeOnLayoutChangeListener(layoutChangeListener)
            field = value
            field?.addOnLayoutChangeListener(layoutChangeListener)
        }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)

        // Removing the task before posting leaves at most one pending copy, so several layouts
        // before it runs cause a single update.
        removeCallbacks(layoutRunnable)
        post(layoutRunnable)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Takes the size from the measure specs and ignores any content.
        setMeasuredDimension(
            MeasureSpec.getSize(widthMeasureSpec),
            MeasureSpec.getSize(heightMeasureSpec)
        )
    }

    //不显示自己
    override fun onDraw(canvas: Canvas) = Unit

    init {
        visibility = INVISIBLE
        fitsSystemWindows = true
    }
}
