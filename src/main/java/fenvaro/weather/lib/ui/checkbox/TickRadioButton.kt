/*
 * Draws a radio button as a stroked ring with a tick drawable centered inside it, both driven by
 * one progress value. The drawable and the two colors come from styled attributes, with resource
 * fallbacks when an attribute is absent. refreshTick turns progress and the cached size into the
 * paint color, stroke width, ring radius and tick bounds, and onDraw only paints those results.
 * onSizeChanged runs refreshTick once a real size is known, and code that changes progress must
 * call refreshTick itself for the change to show.
 */
package fenvaro.weather.lib.ui.checkbox

import androidx.core.content.ContextCompat as ResourceColors
import androidx.core.content.ContextCompat as ResourceDrawables

import color.ColorBlender as ColorInterpolator

import widget.BaseRadioButton
import widget.RadioStyleable

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.util.AttributeSet

import fenvaro.weather.lib.R

import kotlin.math.abs
import kotlin.math.min

import app.core2.ViewUtils

class TickRadioButton(context: Context, attrs: AttributeSet?) : BaseRadioButton(context, attrs) {
    private val strokePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
    }

    //刻度drawable
    private val tickDrawable: Drawable?
    private val checkedColor: Int
    private val uncheckedColor: Int
    /**
     * Expected range is 0 to 1: the first half animates the ring and its color, and the second
     * half grows the tick.
     */
    var progress = 0f

    private var width = 0f
    private var height = 0f
    private var radius = 0f

    init {
        val array = context.obtainStyledAttributes(attrs, RadioStyleable.STYLEABLE)
        tickDrawable = array.getDrawable(1)
            ?: ResourceDrawables.getDrawable(context, R.drawable.weather_ic_tick)

        checkedColor = array.getColor(
            2,
            ResourceColors.getColor(
                context,
                R.color.weather_tick_checked
            )
        )

        uncheckedColor = array.getColor(
            0,
            ResourceColors.getColor(context, R.color.weather_text_color_primary)
        )

        array.recycle()
    }


    //更新刻度
    fun refreshTick() {
        // Before the first layout there is no size to derive a diameter from, so nothing is
        // computed yet.
        if (width <= 0f || height <= 0f) {
            return
        }

        // For progress 0.25, ringProgress is 0.5 and tickProgress is 0. For progress 0.75,
        // ringProgress is 1 and tickProgress is 0.5.
        val ringProgress = if (progress > 0.5f) 1f else progress * 2f
        val tickProgress = if (progress < 0.5f) 0f else (progress - 0.5f) * 2f

        val widthProgress = 0.85f
        // This is 0 at progress 0.5 and 1 at both ends; for example, progress 0.25 gives 0.5.
        val widthChangeRate = abs(progress - 0.5f) * 2
        val diameter = min(width, height) * ViewUtils.lerp(
            1f,
            widthProgress,
            widthChangeRate,
            widthProgress
        )

        val ringRadius = diameter / 2
        val strokeWidth = ViewUtils.lerp(
            ringRadius,
            diameter / 12,
            ringProgress,
            diameter / 12
        )

        strokePaint.apply {
            color = ColorInterpolator.blend(checkedColor, ringProgress, uncheckedColor)
            this.strokeWidth = strokeWidth.toFloat()
        }

        // The path is inset by half the stroke so the stroked ring stays within the computed
        // diameter.
        radius = ringRadius - strokeWidth / 2f

        // The tick bounds are a square centered in the view with half-side ringRadius *
        // tickProgress, so at progress 1 the tick spans the full ring diameter.
        val drawableRadius = if (tickProgress > 0f) ringRadius * tickProgress else 0f
        tickDrawable?.setBounds(
            (width / 2 - drawableRadius).toInt(),
            (height / 2 - drawableRadius).toInt(),
            (width / 2 + drawableRadius).toInt(),
            (height / 2 + drawableRadius).toInt(),
        )

        invalidate()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        // Skips recomputation when the size has not really changed.
        if (w > 0 && h > 0 && (width != w.toFloat() || height != h.toFloat())) {
            width = w.toFloat()
            height = h.toFloat()
            refreshTick()
        }
    }

    override fun onDraw(canvas: Canvas) {
        canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, radius, strokePaint)
        tickDrawable?.draw(canvas)
    }

}
