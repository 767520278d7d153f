/*
 * Draws a vertical axis line from the view top down to UvAxisMetrics.FILL_Y, on the right edge or,
 * under RTL, the left edge. One label is centred on TOP_Y and another on BOTTOM_Y. onMeasure sizes
 * only the width, from contentWidth plus padding, and leaves the height to the parent.
 */
package fenvaro.weather.app.weather_12.fragment.data_uv

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import androidx.core.graphics.withScale
import app.weather.uv.UvAxisMetrics
import app.weather.util.defaultTextSizePx
import app.weather.util.dpToPx
import kotlin.math.min

class DataUvAxisView(context: Context, attrs: AttributeSet) : View(context, attrs) {
    private val lineWidth: Float
    private val linePaint: Paint
    private val textPaint: Paint

    /**
     * Label width that getGoodWidth pads. Assign it before layout, because a change does not
     * trigger remeasurement by itself.
     */
    var contentWidth: Float = 0f

    var topText: String = ""
    var bottomText: String = ""

    init {
        lineWidth = dpToPx(1)
        linePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            style = Paint.Style.STROKE
            strokeWidth = lineWidth
            color = 0x19FFFFFF
        }
        textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = Int.MAX_VALUE
            textAlign = Paint.Align.CENTER
            textSize = defaultTextSizePx()
        }
    }

    private fun getGoodWidth(): Float {
        // Adds 4 dp either side. For example, contentWidth 30 px at 3 px per dp gives 54 px.
        return dpToPx(4) * 2 + contentWidth
    }

    private fun getMaxTextY(): Float {
        // Subtracting half the negative ascent moves the baseline down so the label body is
        // centred on TOP_Y. getMinTextY does the same for BOTTOM_Y.
        return UvAxisMetrics.TOP_Y - textPaint.ascent() / 2
    }

    private fun getMinTextY(): Float {
        return UvAxisMetrics.BOTTOM_Y - textPaint.ascent() / 2
    }

    override fun onDraw(canvas: Canvas) {
        val x = width / 2f

        fun calculateLineStartY(): Float {
            return 0f
        }

        // The line ends at a fixed metric rather than at the measured height, so a taller view
        // leaves empty space below it.
        fun calculateLineEndY(): Float {
            return UvAxisMetrics.FILL_Y
        }

        // Mirror the axis line for right-to-left layouts
        if (layoutDirection == LAYOUT_DIRECTION_RTL) {
            canvas.withScale(-1f, 1f, x, 0f) {
                canvas.drawLine(
                    width - (lineWidth / 2f),
                    calculateLineStartY(),
                    width - (lineWidth / 2f),
                    calculateLineEndY(),
                    linePaint,
                )
            }
        } else {
            canvas.drawLine(
                width - (lineWidth / 2f),
                calculateLineStartY(),
                width - (lineWidth / 2f),
                calculateLineEndY(),
                linePaint,
            )
        }

        // The labels are drawn after the branch, outside the scale, so their text is never
        // mirrored.
        canvas.drawText(topText, x, getMaxTextY(), textPaint)
        canvas.drawText(bottomText, width / 2f, getMinTextY(), textPaint)

    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        var widthMeasureSpec = widthMeasureSpec
        if (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED) {
            widthMeasureSpec = MeasureSpec.makeMeasureSpec(getGoodWidth().toInt(), MeasureSpec.EXACTLY)
        } else if (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.AT_MOST) {
            // For example, with a limit of 100 and a preferred width of 54, the width is exactly
            // 54. With a limit of 40 it is 40, narrower than contentWidth plus padding.
            widthMeasureSpec = MeasureSpec.makeMeasureSpec(min(MeasureSpec.getSize(widthMeasureSpec), getGoodWidth().toInt()), MeasureSpec.EXACTLY)
        }

        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }
}
