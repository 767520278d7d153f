package fenvaro.weather.app.weather_12.cos_view

import android.content.Context
import android.graphics.Canvas
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import kotlin.math.cos
import kotlin.math.sin

/**
 * The sun box's bridge: a dashed half arc from sunrise (left) to sunset (right), the travelled
 * part drawn solid, with the sun at the current share of daylight.
 */
class MainBoxSunBridgeView(context: Context, attrs: AttributeSet?) : View(context, attrs) {

    private var progress = 0f
    private val density = resources.displayMetrics.density
    private val arcPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = 1.5f * density
        color = 0x66FFFFFF
        pathEffect = DashPathEffect(floatArrayOf(4 * density, 4 * density), 0f)
    }
    private val travelledPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = 2 * density
        color = 0xFFFFD54F.toInt()
    }
    private val sunPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = 0xFFFFC107.toInt() }
    private val horizonPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        strokeWidth = 1 * density
        color = 0x66FFFFFF
    }
    private val oval = RectF()

    /**
     * Share of daylight gone: below 0 before sunrise, above 1 after sunset. The sun is drawn only
     * between the two.
     */
    fun setSunData(progress: Float) {
        this.progress = progress
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        val sunRadius = 5 * density
        val radius = minOf(width / 2f, height.toFloat()) - sunRadius - travelledPaint.strokeWidth
        if (radius <= 0f) return
        val cx = width / 2f
        val cy = height - sunRadius
        oval.set(cx - radius, cy - radius, cx + radius, cy + radius)
        canvas.drawLine(0f, cy, width.toFloat(), cy, horizonPaint)
        canvas.drawArc(oval, 180f, 180f, false, arcPaint)
        if (progress.isNaN() || progress < 0f || progress > 1f) return
        canvas.drawArc(oval, 180f, 180f * progress, false, travelledPaint)
        val angle = Math.PI * (1 - progress)
        canvas.drawCircle(cx + radius * cos(angle).toFloat(), cy - radius * sin(angle).toFloat(), sunRadius, sunPaint)
    }
}
