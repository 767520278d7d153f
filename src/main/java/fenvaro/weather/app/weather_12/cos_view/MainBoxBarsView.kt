package fenvaro.weather.app.weather_12.cos_view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

/**
 * A row of bars, one per value, scaled to the largest value; the base of the precipitation and
 * visibility boxes' charts.
 */
abstract class MainBoxBarsView(context: Context, attrs: AttributeSet?) : View(context, attrs) {

    protected var values: List<Float> = emptyList()
    private val density = resources.displayMetrics.density
    private val barPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = 0xCCFFFFFF.toInt() }
    private val basePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = 0x33FFFFFF }
    private val rect = RectF()

    protected fun updateValues(list: List<Float>) {
        values = ArrayList(list)
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        val count = values.size
        if (count == 0) return
        val max = values.maxOrNull() ?: 0f
        val slot = width / count.toFloat()
        val barWidth = slot * 0.6f
        val minHeight = 2 * density
        for ((i, v) in values.withIndex()) {
            val left = i * slot + (slot - barWidth) / 2f
            // An empty value still draws a thin base line, so the time axis stays visible.
            val h = if (max > 0f && v > 0f) maxOf(height * (v / max), minHeight) else minHeight
            rect.set(left, height - h, left + barWidth, height.toFloat())
            canvas.drawRoundRect(rect, barWidth / 2f, barWidth / 2f, if (v > 0f) barPaint else basePaint)
        }
    }
}
