/*
 * Draws a 150-degree dashed arc taken from the top of a circle, a faint full-width baseline
 * through the arc's two ends, short ticks at those ends, and an icon that travels along the arc.
 * onMeasure and onSizeChanged derive the same circle from the view width. The first fixes the
 * height, and the second caches the arc rectangle, tick positions, baseline and icon bounds that
 * onDraw reads. setSch stores the progress fraction and redraws.
 */
package fenvaro.weather.app.weather_12.fragment.data_sunrise

import android.content.Context
import android.graphics.Canvas
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import androidx.core.graphics.withRotation
import fenvaro.weather.app.weather_12.R
import F.a_2
import app.weather.util.dpToPx
import kotlin.math.cos
import kotlin.math.sin

class DataSunriseBridgeView(context: Context, attrs: AttributeSet) : View(context, attrs) {
    private val iconSize: Float
    private val arcMargin: Float
    private val sweepAngle = 150F
    private val halfSweepRad = Math.toRadians((sweepAngle / 2).toDouble()).toFloat()

    /**
     * The `!!` makes construction throw if the lookup yields null.
     */
    private val  indicatorDrawable: Drawable = a_2.b(context, R.drawable.ui3_weather_details_day_sun_and_moon)!!
    private val  dashedPaint: Paint
    private val  tickPaint: Paint
    private val  baselinePaint: Paint
    private var  viewWidth = 0
    private var viewHeight = 0
    private var baselineY = 0f
    private var leftTickX = 0f
    private var rightTickX = 0f
    private val tickHalfLength: Float

    private val arcRect = RectF()

    /**
     * Canvas angles run clockwise from three o'clock, so this is 90 - 75 + 180 = 195 degrees.
     * Sweeping 150 from there ends at 345, which keeps the arc symmetric about 270, the top of the
     * circle.
     */
    private val startAngle = (90 - (sweepAngle / 2) + 180).toFloat()
    private var progress = 0f

    init {
        iconSize = dpToPx(60)
        arcMargin = dpToPx(48)
        tickHalfLength = dpToPx(8)
        dashedPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            style = Paint.Style.STROKE
            strokeWidth = dpToPx(4)
            strokeCap = Paint.Cap.ROUND
            color = -0xb96
            pathEffect = DashPathEffect(floatArrayOf(dpToPx(8), dpToPx(8)), 0f)
        }
        tickPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            style = Paint.Style.STROKE
            strokeWidth = dpToPx(4)
            strokeCap = Paint.Cap.ROUND
            color = -0xb96
        }
        baselinePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            style = Paint.Style.STROKE
            strokeWidth = dpToPx(4)
            color = 0x19FFFFFF
        }

    }

    override fun onDraw(canvas: Canvas) {
        canvas.drawLine(0f, baselineY, width.toFloat(), baselineY, baselinePaint)
        canvas.drawArc(arcRect, startAngle, sweepAngle, false, dashedPaint)
        canvas.drawLine(leftTickX - tickHalfLength, baselineY, leftTickX + tickHalfLength, baselineY, tickPaint)
        canvas.drawLine(rightTickX - tickHalfLength, baselineY, rightTickX + tickHalfLength, baselineY, tickPaint)

        // Turn the indicator around the arc's center according to the progress
        var rotation = (-(sweepAngle / 2)) + (sweepAngle * progress)
        canvas.withRotation(rotation, arcRect.centerX(), arcRect.centerY()) {
            indicatorDrawable.draw(this)
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val w = (MeasureSpec.getSize(widthMeasureSpec) / 2).toFloat()
        // The radius is chosen so each arc end sits arcMargin in from its side. With a half-width
        // of 500 px and a margin of 100 px, r = 400 / sin 75° ≈ 414 px.
        val r = (w - arcMargin) / sin(halfSweepRad)
        // The circle top lands arcMargin below the view top. In the example the centre is at 514
        // and the baseline at 514 - 414 × cos 75° ≈ 407, so the height is 407 plus half the icon.
        val centerY = r + arcMargin
        val baselineY = centerY - r * cos(halfSweepRad)
        // Height reaches the baseline plus half of the indicator icon
        val minHeight = Math.round(iconSize / 2 + baselineY)
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(minHeight, MeasureSpec.EXACTLY))
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        // Zero sizes are ignored, and the cached geometry is rebuilt only when the size really
        // changes.
        if (w == 0 || h == 0) return
        if (viewWidth != w || viewHeight != h) {
            viewWidth = w
            viewHeight = h
            val cx = w / 2f
            val half = (w / 2).toFloat()
            val r = (half - arcMargin) / sin(halfSweepRad)
            val centerY = r + arcMargin
            val top = centerY - r
            val bottom = centerY + r
            val left = cx - r * sin(halfSweepRad)
            val right = cx + r * sin(halfSweepRad)
            leftTickX = left
            rightTickX = right
            arcRect.set(cx - r, top, cx + r, bottom)
            baselineY = centerY - r * cos(halfSweepRad)
            val halfIcon = iconSize / 2f
            // The icon is centred on the circle's top point, so rotating the canvas about the
            // circle centre in onDraw moves it along the arc.
            indicatorDrawable.setBounds(
                Math.round(cx - halfIcon),
                Math.round(top - halfIcon),
                Math.round(cx + halfIcon),
                Math.round(top + halfIcon)
            )
        }
    }

    fun setSch(sch: Float) {
        progress = sch
        invalidate()
    }
}
