/*
 * Draws a vertical axis line along one side edge, from the top down to RulerView.LINE_Y, with
 * labels centred on RulerView.PATH_OFFSET_Y and RulerView.LABEL_Y so they line up with those ruler
 * positions. The width comes from contentWidth plus padding unless the parent fixes it, and the
 * height is the parent's.
 */
package fenvaro.weather.app.weather_12.fragment.data_visibility

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import androidx.core.graphics.withScale
import app.ruler.RulerView
import app.weather.util.defaultTextSizePx
import app.weather.util.dpToPx
import kotlin.math.min

class DataVisibilityAxisView(context: Context, attrs: AttributeSet) : View(context, attrs) {
    private val lineWidth: Float
    private val linePaint: Paint
    val textPaint: Paint

    /**
     * Not observed. A new value changes the size only on the next measure pass, and changing the
     * label texts does not redraw by itself either.
     */
    var contentWidth: Float = 0f

    var topText: String = ""
    var bottomText: String = ""

    init {
        lineWidth = dpToPx(1)
        linePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            style = Paint.Style.STROKE
            strokeWidth = lineWidth
            color = Int.MAX_VALUE
        }

        textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = Int.MAX_VALUE
            textAlign = Paint.Align.CENTER
            textSize = defaultTextSizePx()
        }
    }

    private fun getGoodWidth(): Float {
        // Adds 4 dp per side. For example, contentWidth 60 px at 2 px per dp gives 16 + 60 = 76
        // px.
        return dpToPx(4) * 2 + contentWidth
    }

    private fun getMaxTextY(): Float {
        // ascent() is negative, so this pushes the baseline down by half the ascent to centre the
        // text on PATH_OFFSET_Y.
        return RulerView.PATH_OFFSET_Y - textPaint.ascent() / 2
    }

    private fun getMinTextY(): Float {
        // Applies the same centring around LABEL_Y.
        return RulerView.LABEL_Y - textPaint.ascent() / 2
    }

    override fun onDraw(canvas: Canvas) {
        val x = width / 2f

        // Mirror the axis line for right-to-left layouts
        if (layoutDirection == LAYOUT_DIRECTION_RTL) {
            canvas.withScale(-1f, 1f, x, 0f) {
                val lineStartY = 0f

                canvas.drawLine(
                    width - (lineWidth / 2f),
                    lineStartY,
                    width - (lineWidth / 2f),
                    RulerView.LINE_Y.toFloat(),
                    linePaint,
                )
            }
        } else {
            val lineStartY = 0f

            canvas.drawLine(
                width - (lineWidth / 2f),
                lineStartY,
                width - (lineWidth / 2f),
                RulerView.LINE_Y.toFloat(),
                linePaint,
            )
        }

        canvas.drawText(topText, x, getMaxTextY(), textPaint)
        canvas.drawText(bottomText, width / 2f, getMinTextY(), textPaint)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        var widthMeasureSpec = widthMeasureSpec
        // Only UNSPECIFIED and AT_MOST are replaced, each with an EXACTLY spec at the preferred or
        // smaller width. A width the parent fixes with EXACTLY is kept as is.
        if (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED) {
            widthMeasureSpec = MeasureSpec.makeMeasureSpec(getGoodWidth().toInt(), MeasureSpec.EXACTLY)
        } else if (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.AT_MOST) {
            widthMeasureSpec = MeasureSpec.makeMeasureSpec(min(MeasureSpec.getSize(widthMeasureSpec), getGoodWidth().toInt()), MeasureSpec.EXACTLY)
        }

        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }
}
