/*
 * Draws a semicircular gauge made of a faint 120-degree track, a coloured progress arc over part
 * of that track and a white needle, all centred on the bottom middle of the view. onSizeChanged
 * sizes the arc and builds the sweep gradient from the current width and height, so it has to run
 * before onDraw can show anything useful. setFraction stores the reading and asks for a redraw.
 * Both the arc sweep and the needle angle come from the same fraction, so they always move
 * together. In right-to-left layouts the whole drawing is mirrored about the vertical centre line.
 */
package fenvaro.weather.app.weather_12.fragment.data_air_quality

import palette.AqiColors
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.SweepGradient
import android.util.AttributeSet
import android.view.View
import androidx.core.graphics.withRotation
import com.google.android.gms.internal.measurement.H1_2
import app.weather.util.dpToPx

class DataAirQualityDashboardView(context: Context, attrs: AttributeSet) : View(context, attrs) {

    /**
     * Changed only through setFraction. At 0 the progress arc is empty and the needle points at
     * the start of the arc.
     */
    private var fraction: Float = 0f
    /**
     * The size for which arcBounds and the shader were last built, so that onSizeChanged can skip
     * rebuilding them when the size repeats.
     */
    private var lastWidth = 0
    private var lastHeight = 0

    private val indicatorLength: Float
    private val indicatorInset: Float
    private val trackPaint: Paint
    private val progressPaint: Paint
    private val needlePaint: Paint
    private val gradientColors: IntArray
    private val gradientPositions: FloatArray
    private val arcBounds = RectF()

    init {
        val trackWidth = dpToPx(24).toFloat()
        indicatorLength = dpToPx(30).toFloat()

        val indicatorWidth = dpToPx(2).toFloat()
        indicatorInset = dpToPx(4).toFloat()
        trackPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            strokeWidth = trackWidth
            style = Paint.Style.STROKE
            color = 0x19ffffff
        }

        progressPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            strokeWidth = trackWidth
            style = Paint.Style.STROKE
        }
        needlePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            strokeWidth = indicatorWidth
            style = Paint.Style.STROKE
            color = Color.WHITE
            setShadowLayer(dpToPx(1).toFloat(), dpToPx(1).toFloat(), dpToPx(1).toFloat(), 0x4d000000)
        }

        gradientColors = intArrayOf(
                AqiColors.LEVEL_1,
                AqiColors.LEVEL_2,
                AqiColors.LEVEL_3,
                AqiColors.LEVEL_4,
                AqiColors.LEVEL_5,
                AqiColors.LEVEL_6
        )

        // SweepGradient starts at the 3 o'clock direction, so these stops are fractions of a full
        // turn measured from there. 0.5833333 × 360 = 210 and 0.9166667 × 360 = 330, which match
        // the start and end of the drawn arc, so the six colours spread only over the visible 120
        // degrees.
        gradientPositions = floatArrayOf(
                0.5833333f,
                0.6388889f,
                0.6944444f,
                0.75f,
                0.8055556f,
                0.9166667f
        )
    }

    override fun onDraw(canvas: Canvas) {
        val needleX = width / 2f
        val needleY = height.toFloat()
        // Mirror the dashboard horizontally for right-to-left layouts
        val saveCount = if (layoutDirection == LAYOUT_DIRECTION_RTL) {
            canvas.save().also { canvas.scale(-1f, 1f, needleX, 0f) }
        } else {
            null
        }

        try {
            // track
            canvas.drawArc(arcBounds, 210f, 120f, false, trackPaint)

            // progress
            canvas.drawArc(arcBounds, 210f, 120 * fraction, false, progressPaint)

            // needle
            val degrees = 120 * fraction - 60
            // The needle is drawn pointing straight up and then rotated about the bottom centre.
            // Fraction 0 gives -60 degrees, in line with the arc start at 210; fraction 0.5 gives
            // 0, straight up at 270; fraction 1 gives +60, the arc end at 330.
            canvas.withRotation(degrees, needleX, needleY) {
                drawLine(
                    width / 2f, indicatorInset,
                    width / 2f, indicatorInset + indicatorLength, needlePaint
                )
            }
        } finally {
            // Restores only when the RTL branch saved. Doing this in finally keeps save and
            // restore balanced even if a draw call throws.
            if (saveCount != null) {
                canvas.restoreToCount(saveCount)
            }
        }
    }

    override fun onSizeChanged(width: Int, height: Int, oldW: Int, oldH: Int) {
        // A zero dimension would give an empty or negative arc, so the arc waits for a real size.
        if (width == 0 || height == 0) return
        if (lastWidth != width || lastHeight != height) {
            lastWidth = width
            lastHeight = height
            val x = width / 2f
            val y = height.toFloat()

            // Arc radius so the needle fits between the arc centre line and the bottom edge
            val offset = y - indicatorLength / 2 - indicatorInset
            // The arc is a circle centred at the bottom middle with radius offset, so its top lies
            // at indicatorLength / 2 + indicatorInset, the midpoint of the needle. At density 1
            // with height 200, the radius is 200 - 15 - 4 = 181 and the top of the arc sits at y =
            // 19. The lower half of these bounds falls below the view but is never drawn.
            arcBounds.set(
                    x - offset,
                    y - offset,
                    x + offset,
                    offset + y
            )

            // The gradient centre has to equal the arc centre, or the colour stops would no longer
            // line up with the span from 210 to 330 degrees.
            progressPaint.shader = SweepGradient(
                    x,
                    y,
                    gradientColors,
                    gradientPositions
            )
        }
    }

    fun setFraction(value: Float) {
        fraction = H1_2.c(value, 0f, 1f)
        // The redraw recomputes both the progress sweep and the needle angle from the stored
        // fraction.
        invalidate()
    }
}
