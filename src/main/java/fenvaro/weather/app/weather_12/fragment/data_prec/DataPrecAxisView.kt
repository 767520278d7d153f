/*
 * Draws two text labels centred horizontally at heights read from TimeMarkerView, and sizes its
 * own width from measuredTextWidth. It works like an axis view but draws no line, so nothing here
 * is mirrored for right-to-left layouts. The padding around the text is 2 dp on each side.
 */
package fenvaro.weather.app.weather_12.fragment.data_prec

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import ui.timemarker.TimeMarkerView
import app.weather.util.defaultTextSizePx
import app.weather.util.dpToPx

class DataPrecAxisView(context: Context, attrs: AttributeSet) : View(context, attrs) {
    var measuredTextWidth = 0f

    val textPaint: Paint

    var maxLabel = ""
    var minLabel = ""

    private val goodWidth: Float
        get() = measuredTextWidth + dpToPx(2) * 2

    /**
     * The max label is centred on TimeMarkerView.lineBottom and the min label on lineTop.
     * Subtracting half of the negative ascent lowers each baseline by half the text height.
     */
    private val maxTextY: Float
        get() = TimeMarkerView.lineBottom - textPaint.ascent() / 2

    private val minTextY: Float
        get() = TimeMarkerView.lineTop - textPaint.ascent() / 2

    init {
        textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = 0x7fffffff
            textAlign = Paint.Align.CENTER
            textSize = defaultTextSizePx()
        }
    }

    override fun onDraw(canvas: Canvas) {
        canvas.drawText(maxLabel, width / 2f, maxTextY, textPaint)
        canvas.drawText(minLabel, width / 2f, minTextY, textPaint)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        var newWidthMeasureSpec = widthMeasureSpec
        // With measuredTextWidth 40 at density 1, goodWidth is 44. That becomes the exact width
        // when the mode is unspecified, or the cap under AT_MOST.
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
