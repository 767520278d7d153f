/*
 * Draws a narrow axis strip for the wind chart: a thin vertical line on its trailing edge plus two
 * horizontally centred text labels. The labels sit at the heights of WindMarkerView.CURVE_TOP and
 * WindMarkerView.BASELINE_Y, so they stay aligned with the marker view. Callers set maxLabel,
 * minLabel and extraWidth as plain fields. New values are used on the next measure or draw pass.
 */
package fenvaro.weather.app.weather_12.fragment.data_wind

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import androidx.core.graphics.withScale
import app.weather.util.defaultTextSizePx
import app.weather.util.dpToPx
import app.weather.wind.WindMarkerView

class DataWindAxisView : View {

    /**
     * A 1dp stroke width. It sets the line paint and also insets the line by half its width, so
     * the whole stroke stays inside the view.
     */
    private val strokeWidth = dpToPx(1)
    private val linePaint =
        Paint(Paint.ANTI_ALIAS_FLAG).apply {
            style = Paint.Style.STROKE
            strokeWidth = this@DataWindAxisView.strokeWidth
            color = 0x19FFFFFF
        }
    val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Int.MAX_VALUE
        textAlign = Paint.Align.CENTER
        textSize = defaultTextSizePx()
    }
    var extraWidth: Float = 0f
    /**
     * The preferred width is extraWidth plus 4dp of padding on each side. For example, with
     * extraWidth 20px and a density of 2 this gives 20 + 16 = 36px.
     */
    private val goodWidth: Float
        get() = extraWidth + dpToPx(4) * 2f
    /**
     * ascent() is negative, so subtracting half of it moves the baseline down by half the text
     * height. This roughly centres the glyphs on CURVE_TOP; an ascent of -20 gives CURVE_TOP + 10.
     */
    private val maxTextY: Float
        get() = WindMarkerView.CURVE_TOP - textPaint.ascent() / 2f
    private val minTextY: Float
        get() = WindMarkerView.BASELINE_Y - textPaint.ascent() / 2f
    var maxLabel: String = ""
    var minLabel: String = ""

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        var newWidthMeasureSpec = widthMeasureSpec
        // With UNSPECIFIED the width becomes exactly goodWidth. With AT_MOST it becomes the
        // smaller of the limit and goodWidth; for example, a limit of 30 with goodWidth 36 gives
        // exactly 30. An EXACTLY spec passes through unchanged, and toInt() truncates any
        // fraction.
        if (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED) {
            newWidthMeasureSpec = MeasureSpec.makeMeasureSpec(goodWidth.toInt(), MeasureSpec.EXACTLY)
        } else if (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.AT_MOST) {
            newWidthMeasureSpec = MeasureSpec.makeMeasureSpec(
                MeasureSpec.getSize(widthMeasureSpec)
                    .coerceAtMost(goodWidth.toInt()), MeasureSpec.EXACTLY
            )
        }
        super.onMeasure(newWidthMeasureSpec, heightMeasureSpec)
    }

    override fun onDraw(canvas: Canvas) {
        val x = width / 2f

        // In RTL the canvas is mirrored around the centre, so the line drawn at width - stroke/2
        // lands at stroke/2, the left edge. The labels are drawn outside the mirrored block so
        // their text is not reversed.
        if (layoutDirection == LAYOUT_DIRECTION_RTL) {
            canvas.withScale(-1f, 1f, x, 0f) {
                drawLine(
                    this@DataWindAxisView.width - strokeWidth / 2f,
                    0f,
                    this@DataWindAxisView.width - strokeWidth / 2f,
                    WindMarkerView.BASELINE_Y,
                    linePaint
                )
            }
        } else {
            canvas.drawLine(
                width.toFloat() - strokeWidth / 2f,
                0f,
                width.toFloat() - strokeWidth / 2f,
                WindMarkerView.BASELINE_Y,
                linePaint
            )
        }
        // The paint uses Align.CENTER, so x = width/2 centres each label in the strip.
        canvas.drawText(maxLabel, width / 2f, maxTextY, textPaint)
        canvas.drawText(minLabel, width / 2f, minTextY, textPaint)
    }
}
