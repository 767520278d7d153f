/*
 * A two-segment toggle drawn by hand: a rounded track fills the view, and a rounded thumb half its
 * width slides along it. onSizeChanged lays out both rectangles and the travel distance. onDraw
 * shifts the thumb by travelDistance times scale. Changing checked drives a 250 ms animator whose
 * updates go to RadioUpdateListener. In right-to-left layouts the whole drawing is mirrored.
 */
package fenvaro.weather.lib.base.fragment.main

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

import anim.RadioUpdateListener
import fenvaro.weather.lib.base.R
import util.dpToPx

class MainWizardRadioView : View {
    companion object {
        const val ZERO_VALUE = 0
    }

    val paint: Paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.FILL
    }
    val trackRect = RectF()
    val thumbRect = RectF()

    var travelDistance: Float = 0f
    val thumbInset = dpToPx(2)  // 滑块内边距
    val cornerRadius = dpToPx(6)   // 圆角半径
    /**
     * A 6 dp track radius minus a 2 dp inset gives 4 dp, so the inset thumb's corners stay
     * concentric with the track's.
     */
    val thumbRadius = cornerRadius - thumbInset

    // 自定义颜色
    val uncheckedColor = 0x4D999999
    val checkedColor = context.getColor(R.color.color_999)

    /**
     * The thumb position factor read in onDraw: 0 keeps the thumb at the start, and 1 moves it by
     * the full travelDistance.
     */
    var scale = 1f

    var checked = true
        set(value) {
            // Setting true while the animator is idle starts the 0-to-1 run. Every other real
            // change reverses the animator instead.
            if (value != field) {
                field = value
                if (animator.isRunning.not() && value) {
                    animator.start()
                } else {
                    animator.reverse()
                }
            }
        }

    val animator: ValueAnimator = ValueAnimator.ofFloat(0f, 1f).apply {
        duration = 250
        addUpdateListener(RadioUpdateListener(this@MainWizardRadioView, 3, this))
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        // 轨道整体区域
        trackRect.set(0f, 0f, w.toFloat(), h.toFloat())

        // 每个区域宽度是特定宽度的 1/2
        val selectedWidth = w / 2f

        // 选择区域（初始在最左边）
        thumbRect.set(0f, 0f, selectedWidth, h.toFloat())
        // Example: with w=100, h=40 and an inset of 4 px, the thumb becomes (4,4,46,36) and the
        // travel is 50, so at scale 1 it spans 54 to 96.
        thumbRect.inset(thumbInset, thumbInset)  // 向内偏移一点

        // 选择区域可移动的距离等于一个区域宽度
        travelDistance = w / 2f
    }

    override fun onDraw(canvas: Canvas) {
        val isRTL = layoutDirection == LAYOUT_DIRECTION_RTL
        val centerX = width / 2f

        if (isRTL) {
            // 保存画布状态
            val saveCount = canvas.save()

            // 镜像翻转画布水平方向
            canvas.scale(-1f, 1f, centerX, 0f)
            // Mirrored about the centre, the thumb travels right to left. The finally blocks
            // restore the canvas even if a draw throws.
            try {
                // 绘制背景（未选中颜色）
                paint.color = uncheckedColor
                canvas.drawRoundRect(trackRect, cornerRadius, cornerRadius, paint)

                // 绘制选择区域（选中颜色）
                val saveCountThumb = canvas.save()
                canvas.translate(travelDistance * scale, 0f)
                try {
                    paint.color = checkedColor
                    canvas.drawRoundRect(thumbRect, thumbRadius, thumbRadius, paint)
                } finally {
                    canvas.restoreToCount(saveCountThumb)
                }
            } finally {
                // 恢复画布
                canvas.restoreToCount(saveCount)
            }
        } else {
            // 非镜像模式正常绘制
            paint.color = uncheckedColor
            canvas.drawRoundRect(trackRect, cornerRadius, cornerRadius, paint)

            val saveCount = canvas.save()
            canvas.translate(travelDistance * scale, 0f)
            try {
                paint.color = checkedColor
                canvas.drawRoundRect(thumbRect, thumbRadius, thumbRadius, paint)
            } finally {
                canvas.restoreToCount(saveCount)
            }
        }
    }

}
