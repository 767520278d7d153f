/*
 * Shows a pressure dial built from stacked drawables: a background, an optional scale overlay
 * picked from the pressure unit setting, and a needle rotated to match the reading. onSizeChanged
 * stretches all three to the full view, and the needle turns about a pivot near the bottom centre.
 * setPressure stores a kPa value, which the degree getter maps onto a range around 100 kPa. While
 * the view is attached, an animator adds a small extra rotation on each frame.
 */
package fenvaro.weather.app.weather_12.fragment.data_pressure

import F.ResourceDrawables
import app.forecast.UnitSettings
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import androidx.core.graphics.withRotation
import app.view.inflate.DashAnimatorListener
import com.google.android.gms.internal.measurement.H1_2
import com.google.android.gms.internal.measurement.y1_2

class DataPressureDashView(context: Context, attrs: AttributeSet) : View(context, attrs) {

    private var pressure = 101.0 // value in kPa
    /**
     * Added to degree on every draw. Each run of the animator moves it from 0 to 3 degrees.
     */
    private var extraDegrees = 0f
    private val conditionIcon: Drawable?
    private val backgroundIcon: Drawable?
    private val needleIcon: Drawable?

    private val pivotRatio = 20f / 21f

    /**
     * Started in onAttachedToWindow and cancelled in onDetachedFromWindow, so it only ticks while
     * the view is attached.
     */
    private val animator = ValueAnimator.ofFloat(0f, 1f)
            .apply {
                duration = 3500L
                addListener(DashAnimatorListener(this, this@DataPressureDashView))
                addUpdateListener {
                    extraDegrees = (it.animatedValue as Float) * 3
                    invalidate()
                }
            }

    init {
        // Scale overlay depends on the selected pressure unit
        conditionIcon = when ((y1_2.g() as UnitSettings).pressureUnit2) {
            801 -> ResourceDrawables.getDrawable(context, 2131231220)
            802 -> ResourceDrawables.getDrawable(context, 2131231218)
            803 -> ResourceDrawables.getDrawable(context, 2131231217)
            804 -> ResourceDrawables.getDrawable(context, 2131231221)
            805 -> ResourceDrawables.getDrawable(context, 2131231219)
            else -> null
        }
        backgroundIcon = ResourceDrawables.getDrawable(context, 2131231222)
        needleIcon = ResourceDrawables.getDrawable(context, 2131231216)
    }

    fun setPressure(kPa: Double) {
        this.pressure = kPa
        invalidate()
    }

    /**
     * Below 100 kPa the offset is scaled over 20 kPa, and above it over 10 kPa. So 90 kPa gives
     * -10 / 20 × 90 = -45, 105 kPa gives 5 / 10 × 90 = 45, and the default 101 gives 9 degrees.
     * The two minus signs in the first branch cancel.
     */
    private val degree: Float
        get() {
            val p = if (pressure < 100) {
                (-(pressure - 100) / -20).toFloat() * 90f
            } else {
                ((pressure - 100) / 10).toFloat() * 90f
            }
            return H1_2.c(p, -90f, 90f)
        }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        animator.start()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        animator.cancel()
    }

    override fun onDraw(canvas: Canvas) {
        val pivotX = width / 2f
        // With height 210 the pivot sits at y = 200, one twenty-first of the height above the
        // bottom edge.
        val pivotY = height * pivotRatio
        val saveCount = if (layoutDirection == LAYOUT_DIRECTION_RTL) {
            canvas.save().also {
                canvas.scale(
                        -1f,
                        1f,
                        pivotX,
                        0f
                )
            }
        } else {
            null
        }
        try {
            // The background and overlay are drawn unrotated before the needle, so the needle
            // stays on top.
            backgroundIcon?.draw(canvas)
            conditionIcon?.draw(canvas)
            canvas.withRotation(
                    degree + extraDegrees,
                    pivotX,
                    pivotY
            ) { needleIcon?.draw(this) }
        } finally {
            if (saveCount != null) {
                canvas.restoreToCount(saveCount)
            }
        }
    }

    override fun onSizeChanged(width: Int, height: Int, oldW: Int, oldH: Int) {
        // Bounds are only set once there is a real size. Every drawable fills the whole view, so
        // they line up with each other and with the pivot.
        if (width == 0 || height == 0) return
        backgroundIcon?.setBounds(
                0, 0,
                width, height
        )
        conditionIcon?.setBounds(
                0, 0,
                width, height
        )
        needleIcon?.setBounds(
                0, 0,
                width, height
        )
    }

    companion object {
        val defaultFlags = View.LAYOUT_DIRECTION_LTR
    }
}
