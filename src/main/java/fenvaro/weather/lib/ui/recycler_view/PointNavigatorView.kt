/*
 * Draws one round dot per indicator entry and colors each one with ColorBlender from activeColor,
 * unactiveColor and a weight taken from the inherited position and offset. The row can be centered
 * horizontally. Dot size and spacing both come from the view height.
 */
package fenvaro.weather.lib.ui.recycler_view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import app.carousel.PagerIndicator
import color.ColorBlender

class PointNavigatorView(context: Context, attrs: AttributeSet?) : PagerIndicator(context, attrs) {

    private var isAlignCenter = false
    fun setAlignCenter(alignCenter: Boolean) {
        isAlignCenter = alignCenter
        invalidate()
    }

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeCap = Paint.Cap.ROUND
    }

    private val pointSize
        get() = height.toFloat()

    private val pointY
        get() = height / 2f

    var activeColor = Int.MAX_VALUE

    var unactiveColor = -1

    override fun onDraw(canvas: Canvas) {
        if (isAlignCenter) {
            canvas.save()
            // The row's dot centers run from pointSize/2 to pointSize/2 + (mCount-1)*2*pointSize,
            // so this shift centers the row: width 200, height 10, mCount 3 gives 75, which moves
            // the dots from 5, 25, 45 to 80, 100, 120.
            canvas.translate(width / 2f - pointSize * 2f * mCount / 2f + pointSize / 2f, 0f)
        }

        repeat(mCount) {
            canvas.drawPoint(
                pointSize / 2 + it * pointSize * 2,
                pointY,
                paint.apply {
                    color = ColorBlender.blend(
                        activeColor,
                        when (it) {
                            // With an offset of 0.25 the dot at mPosition gets weight 0.75 and the
                            // next dot gets 0.25, so the two weights always add up to 1.
                            mPosition -> 1 - mPositionOffset
                            mPosition + 1 -> mPositionOffset
                            else -> 0f
                        },
                        unactiveColor
                    )
                }
            )
        }

        if (isAlignCenter) {
            canvas.restore()
        }
    }


    private var lastWidth = 0
    private var lastHeight = 0

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        if (w <= 0 || h <= 0) return
        if (lastWidth == w && lastHeight == h) return
        lastWidth = w
        lastHeight = h
        // With a round cap, drawPoint paints a disc whose diameter is the stroke width, so each
        // dot is as tall as the view.
        paint.strokeWidth = pointSize
    }
}
