package fenvaro.weather.app.weather_12.cos_view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View

/**
 * The pressure box's gauge: a half ring spanning centerValue ± halfRange, filled up to progress,
 * with the trend drawable in its middle. The caller sets progress and the drawable, then
 * invalidates.
 */
class MainBoxPressureDashView(context: Context, attrs: AttributeSet?) : View(context, attrs) {

    var centerValue = 1013f
    var halfRange = 50f

    /** 0 is the left end of the ring, 1 the right end; values outside are clamped when drawn. */
    var progress = 0f
    var trendDrawable: Drawable? = null

    private val density = resources.displayMetrics.density
    private val trackPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeCap = Paint.Cap.ROUND
        strokeWidth = 6 * density
        color = 0x33FFFFFF
    }
    private val fillPaint = Paint(trackPaint).apply { color = 0xFFFFFFFF.toInt() }
    private val oval = RectF()

    override fun onDraw(canvas: Canvas) {
        val stroke = trackPaint.strokeWidth
        // The ring is as wide as fits both the width and twice the height.
        val radius = minOf(width / 2f, height.toFloat()) - stroke
        if (radius <= 0f) return
        val cx = width / 2f
        val cy = height - stroke / 2f
        oval.set(cx - radius, cy - radius, cx + radius, cy + radius)
        canvas.drawArc(oval, 180f, 180f, false, trackPaint)
        canvas.drawArc(oval, 180f, 180f * progress.coerceIn(0f, 1f), false, fillPaint)
        trendDrawable?.let {
            val size = (radius * 0.6f).toInt()
            val left = (cx - size / 2f).toInt()
            val top = (cy - size - stroke).toInt()
            it.setBounds(left, top, left + size, top + size)
            it.draw(canvas)
        }
    }
}
