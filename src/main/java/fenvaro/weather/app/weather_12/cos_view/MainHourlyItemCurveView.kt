/*
 * Draws one hourly column cut from a curve shared across columns: a dashed line from the bottom
 * baseline up to the point, a dashed baseline, the curve slice, a filled rounded bubble with a
 * pointer holding the label, and a two-layer dot. curveData supplies the section index and its
 * parent curve. updateLayout asks the parent to build its path, lets the section draw its slice,
 * shifts the slice down, and caches every pixel position used by drawCurve. onSizeChanged records
 * the size, rebuilds the dash pattern and calls updateLayout. Setting label or curveData does not
 * relayout by itself, so callers must call updateLayout afterwards. All paints live in the
 * companion object and are shared by every instance.
 */
package fenvaro.weather.app.weather_12.cos_view

import app.curve.CurveSection
import app.ui.util.ViewUtils
import util.dpToPx
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.View
import androidx.core.graphics.toColorInt

class MainHourlyItemCurveView : View {

    var label: String? = null
    var curveData: CurveSection? = null

    private val curvePath = Path()
    private var viewWidth = 0f
    private var viewHeight = 0f

    private var pointX = 0f
    private var pointY = 0f
    private var textY = 0f

    private val bubblePath = Path()
    private var baselineY = 0f

    var curveColor = Color.GREEN

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    fun updateLayout() {
        // Layout waits until the view has a size and curve data. Until then, the previously cached
        // positions stay in use.
        if (viewWidth <= 0 || viewHeight <= 0)
            return
        val curveData = this.curveData
            ?: return

        val textPaint = textPaint
        // Holds the full text line height, because ascent is negative.
        val textCenterY = textPaint.descent() - textPaint.ascent()
        // Vertical room reserved above the curve's top for the bubble: half the large dot, the
        // pointer gap, top and bottom bubble padding (two corner radii) and one text line.
        val space = largeDotSize / 2f + labelGap + cornerRadius * 2f + textCenterY
        val curveHeight = viewHeight - space - (topPadding + largeDotSize / 2f)

        // The parent path spans one view width per value, so each column's slice lines up edge to
        // edge with its neighbours.
        curveData.parent.updatePath(viewWidth * curveData.parent.values.size, curveHeight)
        curvePath.apply {
            curveData.draw(this)
            // The shift matches the space added to pointY below, keeping the dot on the drawn
            // curve.
            offset(0f, space)
        }

        baselineY = viewHeight - baselinePaint.strokeWidth / 2f
        pointX = viewWidth / 2f
        pointY = space + curveData.parent.getYForIndex(curveData.index)
        // The text baseline sits above the dot by half the large dot, the pointer gap, one corner
        // radius of padding and the text descent.
        textY = pointY - largeDotSize / 2f - labelGap - cornerRadius - textPaint.descent()

        val bottomY = textY + textPaint.descent() + cornerRadius
        val centerX = pointX
        val textW = textPaint.measureText(label ?: "") / 2f
        val bubbleW = textW + cornerRadius * 2f
        bubblePath.apply {
            reset()
            moveTo(pointX, bottomY + labelGap)
            // Dividing by 1.732 (about √3) makes a triangle of height labelGap and base
            // 2·labelGap/√3, which is equilateral. For example, a 24 px gap gives about 13.9 px on
            // each side of the apex.
            val angle = labelGap / 1.732f
            rLineTo(angle, -labelGap)
            rLineTo(-angle * 2f, 0f)
            close()
            addRoundRect(
                centerX - bubbleW, textY + textPaint.ascent() - cornerRadius,
                centerX + bubbleW, bottomY, cornerRadius, cornerRadius, Path.Direction.CW
            )
        }
        invalidate()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        if (w <= 0 || h <= 0) {
            return
        }
        val vw = viewWidth
        val vh = viewHeight
        // Repeated calls with an unchanged size skip the dash and path rebuild.
        if (vw == w.toFloat() && vh == h.toFloat()) {
            return
        }
        viewWidth = w.toFloat()
        viewHeight = h.toFloat()
        // The dash period is a twelfth of the width, and the DashPathEffect on the shared
        // baselinePaint is rebuilt only when it changes. Example: w = 240 gives d = 20; with a 3
        // px stroke, solid = 7, gap = 13 and phase = 6.5.
        val d = w.toFloat() / 12f
        if (d != lastDashInterval) {
            lastDashInterval = d
            val solid = d / 2f - baselinePaint.strokeWidth
            val gap = d - solid
            baselinePaint.pathEffect = DashPathEffect(floatArrayOf(solid, gap), gap / 2f)
        }
        updateLayout()
    }

    private fun drawCurve(canvas: Canvas) {
        val smallDotSize2 = smallDotSize
        val largeDotSize2 = largeDotSize
        val dotPaint2 = dotPaint
        val bubblePath2 = bubblePath
        val bubblePaint2 = bubblePaint
        val curvePaint2 = curvePaint
        val curvePath2 = curvePath
        val textPaint2 = textPaint
        canvas.apply {
            drawLine(pointX, baselineY, pointX, pointY, baselinePaint)
            drawLine(0F, baselineY, width.toFloat(), baselineY, baselinePaint)
            drawPath(curvePath2, curvePaint2)
            // bubblePaint is shared, so its color is set from this instance's curveColor on every
            // draw.
            bubblePaint2.color = curveColor
            drawPath(bubblePath2, bubblePaint2)
            val s = label
            if (s != null) {
                val centerX = pointX
                // Value 1 is right-to-left. onDraw has already mirrored the whole canvas, so the
                // text is flipped again around pointX to read normally.
                if (layoutDirection == 1) {
                    val count = canvas.save()
                    canvas.scale(-1F, 1F, centerX, 0F)
                    try {
                        canvas.drawText(s, pointX, textY, textPaint2)
                    } finally {
                        canvas.restoreToCount(count)
                    }
                } else {
                    canvas.drawText(s, pointX, textY, textPaint2)
                }
            }
            // With round caps, drawPoint renders a disc as wide as the stroke. A reduced-alpha
            // large disc is drawn first as a halo, then a small opaque disc on top, and the shared
            // paint is left at full alpha.
            val paint = dotPaint2
            paint.apply {
                alpha = ViewUtils.roundFloatToInt(127.5f)
                strokeWidth = largeDotSize2
            }
            drawPoint(pointX, pointY, paint)
            paint.apply {
                alpha = 255
                strokeWidth = smallDotSize2
            }
            drawPoint(pointX, pointY, paint)
        }
    }

    override fun onDraw(canvas: Canvas) {
        val centerX = width / 2f
        if (layoutDirection == 1) {
            val count = canvas.save()
            canvas.scale(-1F, 1F, centerX, 0F)
            try {
                drawCurve(canvas)
            } finally {
                canvas.restoreToCount(count)
            }
        } else {
            drawCurve(canvas)
        }
    }

    /**
     * These paints are mutated while drawing (alpha, stroke width, color), so drawCurve resets
     * every property it relies on before each use.
     */
    companion object {

        private val lineWidth = dpToPx(1)

        val topPadding = dpToPx(32)

        val smallDotSize = dpToPx(8)

        val largeDotSize = smallDotSize * 1.75f

        val labelGap = dpToPx(8)

        val cornerRadius = dpToPx(3)

        private val textSizeDp = dpToPx(13)

        val curvePaint = Paint().apply {
            isAntiAlias = true

            style = Paint.Style.STROKE
            strokeWidth = lineWidth
            strokeCap = Paint.Cap.ROUND
            color = "#ccffffff".toColorInt()
        }

        val dotPaint = Paint().apply {
            isAntiAlias = true

            style = Paint.Style.STROKE
            strokeWidth = largeDotSize
            strokeCap = Paint.Cap.ROUND
            color = Color.WHITE
        }

        val baselinePaint = Paint().apply {
            isAntiAlias = true

            style = Paint.Style.STROKE
            strokeWidth = lineWidth
            strokeCap = Paint.Cap.ROUND
            color = "#aaffffff".toColorInt()
        }

        val bubblePaint = Paint().apply {
            isAntiAlias = true

            style = Paint.Style.FILL
            color = "#FF6737".toColorInt()
            setShadowLayer(dpToPx(2), dpToPx(2), dpToPx(2), "#19000000".toColorInt())
        }

        val textPaint = Paint().apply {
            isAntiAlias = true

            textSize = textSizeDp
            textAlign = Paint.Align.CENTER
            color = Color.WHITE
        }

        /**
         * Shared by all instances, so the dash effect is rebuilt only when a column with a
         * different width is measured.
         */
        var lastDashInterval = 0f
    }
}
