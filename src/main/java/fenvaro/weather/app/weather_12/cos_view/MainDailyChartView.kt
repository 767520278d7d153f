/*
 * Draws a horizontal rounded bar as tall as the view: a translucent track across the full width,
 * then a colored segment from _startValue to _endValue, placed by mapping both onto the
 * minValue..maxValue range. onSizeChanged sets the stroke widths, the end points and the line
 * height, then builds the gradient shader. That shader is pinned to the pixel positions of -20 and
 * 60 under the current range, so updateGradient must be called again after minValue or maxValue
 * changes. Under a right-to-left layout, onDraw mirrors the canvas so the bar fills from the
 * right.
 */
package fenvaro.weather.app.weather_12.cos_view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Shader
import android.util.AttributeSet
import android.view.View

class MainDailyChartView : View {

    private val trackPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeCap = Paint.Cap.ROUND
        color = 0x26000000
    }

    private val progressPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeCap = Paint.Cap.ROUND
        color = Color.WHITE
    }

    // 明确定义艺术色谱位置 (在此设定红色出现的位置)
    private val standardColors = intArrayOf(
        0xFF3BACFE.toInt(),
        0xFF28FFE6.toInt(),
        0xFFACFF34.toInt(),
        0xFFFFF73C.toInt(),
        0xFFFF6B00.toInt(),
        0xFFFF1B1B.toInt(),
        0xFFFF0000.toInt()
    )
    
    /**
     * Each position pairs with the color at the same index, so both arrays must keep the same
     * length (seven here); LinearGradient rejects arrays of different lengths.
     */
    private val standardPositions = floatArrayOf(
        0.0f,   // 蓝色 (-20)
        0.25f,   // 青色 (0)
        0.50f,   // 黄绿 (20)
        0.60f,   // 黄 (28)
        0.725f,   // 橙 (38)
        0.8125f,   // 红 (45)
        1.0f    // 红 (60)
    )

    // === 动态数值属性 ===
    var minValue: Float = 0f
    var maxValue: Float = 30f

    var _startValue: Float = 0f
    var _endValue: Float = 0f

    private var startX = 0f
    private var endX = 0f
    private var lineY = 0f

    private fun getStartSch(): Float {
        // Returns the start value as a fraction of the range. For example, min 0, max 30 and start
        // 15 give 0.5. The result is not clamped, and equal min and max give an infinite or NaN
        // result instead of throwing.
        return (_startValue - minValue) / (maxValue - minValue)
    }

    private fun getEndSch(): Float {
        return (_endValue - minValue) / (maxValue - minValue)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    // 核心：生成连续渐变的 Shader
    fun updateGradient() {
        if (width == 0) return

        val fullRange = maxValue - minValue
        // Pixels per unit are taken from the full view width, not from the inset startX..endX
        // span.
        val widthPerUnit = width / fullRange

        // 计算 -20 与 60 两个刻度在当前显示范围下的绝对像素点坐标
        // 当 minValue = -20 时，gX1 为 0
        val gX1 = widthPerUnit * (-20 - minValue)       // 映射 -20 所在的像素
        // Example: width 300, min 0, max 30 gives 10 px per unit, so gX1 = -200 and gX2 = 600. The
        // visible bar then runs from gradient position 0.25 (cyan) at x = 0 to 0.625 (between
        // yellow and orange) at x = 300.
        val gX2 = widthPerUnit * (60 - minValue)        // 映射 60 所在的像素

        // CLAMP repeats the end colors beyond the -20 and 60 pixels, so ranges wider than that
        // stay blue or red at the edges.
        progressPaint.shader = LinearGradient(
            gX1, 0f, gX2, 0f,       // 渐变覆盖 -20 到 60 的完整范围
            standardColors,
            standardPositions,
            Shader.TileMode.CLAMP
        )
    }

    private fun drawSegments(canvas: Canvas) {
        // 1. 画底色轨道 (横向满长)
        canvas.drawLine(startX, lineY, endX, lineY, trackPaint)

        // 2. 计算当前这段渲染的起始和终点像素
        // 使用当前范围的比例去切割全局长度
        val drawStartX = startX + (endX - startX) * getStartSch()
        // Example: startX 10, endX 290 and an end fraction of 0.5 give drawEndX = 150.
        val drawEndX = startX + (endX - startX) * getEndSch()

        // 3. 在算好的渐变笔刷上，只画出当前片段的长度
        canvas.drawLine(drawStartX, lineY, drawEndX, lineY, progressPaint)
    }

    override fun onDraw(canvas: Canvas) {
        val viewCenterX = width / 2f

        // The mirror is taken around the horizontal center. restoreToCount sits in finally so the
        // flip cannot leak into later drawing if drawSegments throws.
        if (layoutDirection == LAYOUT_DIRECTION_RTL) {
            val count = canvas.save()
            canvas.scale(-1f, 1f, viewCenterX, 0f)
            try {
                drawSegments(canvas)
            } finally {
                canvas.restoreToCount(count)
            }
        } else {
            drawSegments(canvas)
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // The stroke is as thick as the view, and round caps add half the stroke beyond each end
        // point. Insetting the ends by halfStroke keeps the caps inside the view.
        progressPaint.strokeWidth = h.toFloat()
        trackPaint.strokeWidth = h.toFloat()

        val halfStroke = h / 2f
        startX = halfStroke
        endX = w - halfStroke
        lineY = halfStroke

        updateGradient()
    }
}
