/*
 * Draws a circular busy spinner: a round-capped arc stroked with a sweep gradient that rotates
 * while its length grows and shrinks. spinAnimator serves only as a frame tick, because each
 * update calls updateArcFrame. That method rebuilds the arc path from the wall clock rather than
 * from the animator value. onSizeChanged must run before the arc bounds, stroke width and shader
 * exist. onVisibilityAggregated starts and ends the animation, or in the layout preview builds one
 * fixed arc instead. onDraw only strokes whatever path was last built.
 */
package fenvaro.weather.lib.ui.progress

import progressbar.ProgressStyleable

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.SweepGradient
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View

import fenvaro.weather.lib.R

import kotlin.math.min

import androidx.core.content.ContextCompat as ResourceColors

class OptimizedRoundProgressbar : View {
    /**
     * Rebuilt by updateArcFrame on every frame; it stays empty, drawing nothing, until the first
     * frame or the preview arc.
     */
    private var ringRefreshView: Path = Path()
    private var arcPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeCap = Paint.Cap.ROUND
    }

    /**
     * The animated value is never read, and repeating forever keeps update callbacks coming each
     * frame.
     */
    private val spinAnimator = ValueAnimator.ofFloat(0f, 1f).apply {
        repeatCount = ValueAnimator.INFINITE
        addUpdateListener {
            updateArcFrame(this@OptimizedRoundProgressbar, it)
        }
    }

    private var gradientColors = intArrayOf(0, 0)
    private var arcLeft = 0f
    private var arcTop = 0f
    private var arcRight = 0f
    private var arcBottom = 0f
    private var viewWidth = 0
    private var viewHeight = 0

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        readColors(attrs)
    }

    /**
     * With null attributes, the colors come from the theme or fall back to the blue and yellow
     * resources.
     */
    constructor(context: Context) : super(context) {
        readColors(null)
    }

    private fun readColors(attrs: AttributeSet?) {
        context.obtainStyledAttributes(attrs, ProgressStyleable.COLORS).also {
            val centralColor = it.getColor(
                0,
                ResourceColors.getColor(context, R.color.weather_lib_blue)
            )

            val borderColor = it.getColor(
                1,
                ResourceColors.getColor(context, R.color.weather_lib_yellow)
            )

            // With null positions the SweepGradient spreads these colors evenly, putting the
            // border color at 0° and 360° and the central color at 180°, so the gradient has no
            // seam where it wraps.
            gradientColors = intArrayOf(
                borderColor,
                centralColor,
                borderColor
            )

            it.recycle()
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        if (w > 0 && h > 0 && (viewWidth != w || viewHeight != h)) {
            viewWidth = w
            viewHeight = h
            // The stroke is the smaller of 1/15 of the shorter side and 12dp; a 192px square at
            // density 3 gives 12.8 rather than 36.
            val lineWidth = min(
                min(w, h) / 15f,
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12f, resources.displayMetrics)
            )

            val centralX = w / 2f
            val centralY = h / 2f
            // For a 192px square, the center is 96, the radius is 83.2 and the arc bounds run from
            // 12.8 to 179.2, so the stroke stays inside the view.
            val radius = min(centralX, centralY) - lineWidth
            arcLeft = centralX - radius
            arcTop = centralY - radius
            arcRight = centralX + radius
            arcBottom = centralY + radius

            arcPaint.apply {
                // The shader is centered on the arc center, so gradient angles line up with the
                // arc's angles.
                shader = SweepGradient(
                    centralX,
                    centralY,
                    gradientColors,
                    null
                )
                strokeWidth = lineWidth
            }
        }
    }

    override fun onVisibilityAggregated(isVisible: Boolean) {
        super.onVisibilityAggregated(isVisible)

        if (isVisible) {
            if (isInEditMode) {
                // In the preview, a fixed arc starts at 60° and sweeps 120°, because no animator
                // runs there.
                ringRefreshView.apply {
                    reset()
                    addArc(arcLeft, arcTop, arcRight, arcBottom, 360f / 6f, 360f / 3f)
                }
            } else {
                spinAnimator.start()
            }
        } else {
            spinAnimator.end()
        }
    }

    override fun onDraw(canvas: Canvas) {
        canvas.drawPath(ringRefreshView, arcPaint)
    }

    companion object {
        /**
         * offsetAngle makes a full turn every 1500 ms. The sweep rises from 0 to 300° and falls
         * back over a 6000 ms cycle. If now % 6000 is 1500, progress is 0.25 and the sweep is
         * 150°; if now % 1500 is 0, the offset is 0° and the arc runs from −75° over 150°,
         * centered on the offset. Because the frame comes from the clock, animator timing does not
         * affect its shape.
         */
        fun updateArcFrame(progressbar: OptimizedRoundProgressbar, it: ValueAnimator) {
            val now = System.currentTimeMillis()
            val duration = 1500
            val center = 6000
            val sweepAngle = 300f
            val offsetAngle = (now % duration).toFloat() / duration * 360f
            val progress = (now % center).toFloat() / center
            val sweep = sweepAngle * if (progress > 0.5f) 2 * (1 - progress) else progress * 2

            progressbar.ringRefreshView.apply {
                reset()
                addArc(
                    progressbar.arcLeft,
                    progressbar.arcTop,
                    progressbar.arcRight,
                    progressbar.arcBottom,
                    offsetAngle - sweep / 2,
                    sweep
                )
            }
            // Requests onDraw so the new path is stroked.
            progressbar.invalidate()
        }
    }
}
