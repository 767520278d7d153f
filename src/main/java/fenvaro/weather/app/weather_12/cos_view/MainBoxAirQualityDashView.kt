package fenvaro.weather.app.weather_12.cos_view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

/**
 * One air-quality bar of the main page's box: a grey track with the value's share of the scale
 * filled in the level colour.
 */
class MainBoxAirQualityDashView(context: Context, attrs: AttributeSet?) : View(context, attrs) {

    private var value = 0f
    private var max = 1f
    private val density = resources.displayMetrics.density
    private val trackPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = 0x33FFFFFF }
    private val fillPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val rect = RectF()

    /**
     * The share is clamped to 0..1, so a value above max fills the whole bar.
     */
    fun setValue(value: Float, max: Float, color: Int) {
        this.value = value
        this.max = max
        fillPaint.color = color
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        val barHeight = 6 * density
        val top = (height - barHeight) / 2f
        val radius = barHeight / 2f
        rect.set(0f, top, width.toFloat(), top + barHeight)
        canvas.drawRoundRect(rect, radius, radius, trackPaint)
        val share = if (max > 0f) (value / max).coerceIn(0f, 1f) else 0f
        if (share > 0f) {
            // The fill never gets shorter than its own height, so a small value still shows a dot.
            rect.right = maxOf(width * share, barHeight)
            canvas.drawRoundRect(rect, radius, radius, fillPaint)
        }
    }
}
