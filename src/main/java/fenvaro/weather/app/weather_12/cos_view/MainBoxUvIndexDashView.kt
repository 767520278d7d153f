/*
 * Draws a rounded gradient bar centred vertically and a white circle placed along it by the UV
 * index divided by 11, clamped to the bar's ends. The shader is rebuilt on each size change so
 * that its colours span the current width.
 */
package fenvaro.weather.app.weather_12.cos_view

import android.content.Context
import android.graphics.Canvas
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader
import android.util.AttributeSet
import android.view.View

/**
 * The UV box's scale: a green-to-violet bar for indexes 0 to 11 with a marker at the current
 * index.
 */
class MainBoxUvIndexDashView(context: Context, attrs: AttributeSet?) : View(context, attrs) {

    private var uvIndex = 0f
    private val density = resources.displayMetrics.density
    private val barPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val markerPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = 0xFFFFFFFF.toInt() }
    private val rect = RectF()

    /** Indexes of 11 and above sit at the right end. */
    fun setUvIndex(index: Float) {
        uvIndex = index
        invalidate()
    }

    /**
     * Five colours are spaced evenly from x 0 to the width, and CLAMP keeps the end colours past
     * either edge. Until the first size change the paint has no shader.
     */
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        barPaint.shader = LinearGradient(
            0f, 0f, w.toFloat(), 0f,
            intArrayOf(0xFF4CAF50.toInt(), 0xFFFFEB3B.toInt(), 0xFFFF9800.toInt(), 0xFFF44336.toInt(), 0xFF9C27B0.toInt()),
            null, Shader.TileMode.CLAMP
        )
    }

    override fun onDraw(canvas: Canvas) {
        val barHeight = 6 * density
        val top = (height - barHeight) / 2f
        rect.set(0f, top, width.toFloat(), top + barHeight)
        canvas.drawRoundRect(rect, barHeight / 2f, barHeight / 2f, barPaint)
        val markerRadius = barHeight
        // The marker's centre stays one radius in from each edge, so the circle is never cut off.
        // For example, a width of 200 px, a radius of 12 px and an index of 5.5 give 12 + 176 ×
        // 0.5 = 100. Negative indexes sit at the left end.
        val x = markerRadius + (width - 2 * markerRadius) * (uvIndex / 11f).coerceIn(0f, 1f)
        canvas.drawCircle(x, height / 2f, markerRadius, markerPaint)
    }
}
