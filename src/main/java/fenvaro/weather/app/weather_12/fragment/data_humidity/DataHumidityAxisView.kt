/*
 * Draws a vertical axis line along one edge and two text labels centred across the view, with
 * their heights taken from MarkerView positions so they line up with that view. Callers set
 * measuredTextWidth before measuring, and onMeasure turns it into an exact width unless the parent
 * already demands an exact size.
 */
package fenvaro.weather.app.weather_12.fragment.data_humidity

import app.humidity.MarkerView
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import app.weather.util.defaultTextSizePx
import app.weather.util.dpToPx

class DataHumidityAxisView(context: Context, attrs: AttributeSet) : View(context, attrs) {
    var measuredTextWidth = 0f

    private val axisPaint: Paint
    val textPaint: Paint
    private val strokeWidth = dpToPx(1).toFloat()

    var maxLabel = ""
    var minLabel = ""

    /**
     * Label width plus 4 dp of padding on each side. onMeasure reads it on every pass, so a change
     * to measuredTextWidth takes effect at the next layout.
     */
    private val goodWidth: Float
        get() = measuredTextWidth + dpToPx(4) * 2

    /**
     * ascent() is negative, so subtracting half of it moves the baseline down by half the text
     * height. This roughly centres the label on MarkerView.pathOffset, and on labelY for the min
     * label.
     */
    private val maxTextY: Float
        get() = MarkerView.pathOffset - textPaint.ascent() / 2

    private val minTextY: Float
        get() = MarkerView.labelY - textPaint.ascent() / 2

    init {
        axisPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            style = Paint.Style.STROKE
            strokeWidth = this@DataHumidityAxisView.strokeWidth
            color = 0x7fffffff
        }
        textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = 0x7fffffff
            textAlign = Paint.Align.CENTER
            textSize = defaultTextSizePx()
        }
    }

    override fun onDraw(canvas: Canvas) {
        val centerX = width / 2f
        // Only the line is mirrored, which puts it on the left edge in RTL. The labels are drawn
        // after the restore, so they stay readable.
        val saveCount = if (layoutDirection == LAYOUT_DIRECTION_RTL) {
            canvas.save().also {
                canvas.scale(
                        -1f,
                        1f,
                        centerX,
                        0f
                )
            }
        } else {
            null
        }

        try {
            // 绘制竖线
            val lineX = width - strokeWidth / 2
            // Inset by half the stroke so that the full line width stays inside the view.
            canvas.drawLine(lineX, 0f, lineX, MarkerView.lineY, axisPaint)
        } finally {
            if (saveCount != null) {
                canvas.restoreToCount(saveCount)
            }
        }

        canvas.drawText(maxLabel, width / 2f, maxTextY, textPaint)
        canvas.drawText(minLabel, width / 2f, minTextY, textPaint)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        var newWidthMeasureSpec = widthMeasureSpec
        // UNSPECIFIED takes goodWidth exactly. AT_MOST caps it, so a goodWidth of 48 under a 30 px
        // limit gives 30. EXACTLY is passed through unchanged.
        if (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED) {
            newWidthMeasureSpec = MeasureSpec.makeMeasureSpec(
                    goodWidth.toInt(),
                    MeasureSpec.EXACTLY
            )
        } else if (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.AT_MOST) {
            newWidthMeasureSpec = MeasureSpec.makeMeasureSpec(
                    Math.min(
                            MeasureSpec.getSize(widthMeasureSpec),
                            goodWidth.toInt()
                    ), MeasureSpec.EXACTLY
            )
        }
        super.onMeasure(newWidthMeasureSpec, heightMeasureSpec)
    }
}
