/*
 * Draws a horizontal progress bar with a background drawable stretched over the view and a
 * foreground drawable on top. In determinate mode the foreground fills from the left edge to
 * progress, a fraction from 0 to 1. In indeterminate mode it is a segment sweeping across,
 * positioned from animationProgress. Two animators report frames through ProgressAnimatorListener
 * instances tagged 0 and 1. onVisibilityAggregated and setIndeterminate start and stop the sweep
 * animator, onSizeChanged prepares the background bounds and sweep limits, and onDraw sets the
 * foreground bounds on every frame.
 */
package fenvaro.weather.lib.ui.progress

import progressbar.ProgressAnimatorListener
import progressbar.ProgressStyleable

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View

import app.core2.ViewUtils

import com.google.android.gms.internal.measurement.H1_2

import fenvaro.weather.lib.R

import androidx.core.content.ContextCompat as ResourceDrawables

class OptimizedProgressbar(context: Context, attributeSet: AttributeSet) : View(
    context, attributeSet
) {
    companion object {
        const val DEFAULT_SIZE = 0
    }

    private var viewWidth = 0
    private var viewHeight = 0
    private val foregroundDrawable: Drawable?
    private val backgroundDrawable: Drawable?

    private var indeterminate = false
    /**
     * A 1.5 second loop that repeats until cancelled, driving the indeterminate sweep.
     */
    val indeterminateAnimator = ValueAnimator.ofFloat(0f, 1f).apply {
        duration = 1500
        repeatCount = ValueAnimator.INFINITE
        addUpdateListener(ProgressAnimatorListener(this@OptimizedProgressbar, 0))
    }
    var progress = 0f
    /**
     * Sweep phase that onDraw reads only in indeterminate mode.
     */
    var animationProgress = 0f
    /**
     * Sweep limits from onSizeChanged, at -25% and 125% of the width so the segment can enter and
     * leave off-screen; for width 400 they are -100 and 500.
     */
    private var minX = 0f
    private var maxX = 0f

    private val settleAnimator = ValueAnimator.ofFloat(0f, 1f).apply {
        addUpdateListener(ProgressAnimatorListener(this@OptimizedProgressbar, 1))
    }

    // The refresh progress collector reads the mode and drives the fill under these names.
    val indeterminateMode: Boolean get() = indeterminate
    /**
     * The same ValueAnimator as settleAnimator, not a copy.
     */
    val progressAnimator: ValueAnimator get() = settleAnimator
    var currentProgress: Float
        get() = progress
        set(value) { progress = value }

    init {
        context.obtainStyledAttributes(
            attributeSet,
            ProgressStyleable.ATTRS
        ).also {
            foregroundDrawable = it.getDrawable(
                2
            ) ?: ResourceDrawables.getDrawable(context, R.drawable.weather_shape_gradual_white_rect)

            backgroundDrawable = it.getDrawable(
                0
            ) ?: ResourceDrawables.getDrawable(context, R.drawable.weather_shape_gradual_black_rect)

            indeterminate = it.getBoolean(
                3,
                true
            )
            val min = it.getFloat(5, 0f)
            val max = it.getFloat(4, 100f)

            // The raw attribute value is mapped between min and max, so min 0, max 100 and a value
            // of 30 give 0.3. Equal min and max make the division non-finite.
            progress =
                (it.getFloat(1, 0f) - min) / (max - min)

            // The layout preview shows a static half-filled determinate bar.
            if (isInEditMode) {
                indeterminate = false
                progress = 0.5f
            }

            it.recycle()
        }
    }

    fun setIndeterminate(indeterminate: Boolean) {
        // Returning early on an unchanged mode avoids restarting the running animator.
        if (this.indeterminate == indeterminate) {
            return
        }

        this.indeterminate = indeterminate
        // While detached, only the flag changes; onVisibilityAggregated starts the sweep once the
        // view becomes visible.
        if (!isAttachedToWindow) {
            return
        }

        if (indeterminate) {
            // Stops any settle animation so only the sweep drives frames.
            settleAnimator.cancel()
            indeterminateAnimator.start()
        } else {
            indeterminateAnimator.cancel()
            // No animator drives frames in determinate mode, so one redraw is requested to show
            // the fill.
            invalidate()
        }
    }

    override fun onDraw(canvas: Canvas) {
        backgroundDrawable?.draw(canvas)

        if (indeterminate) {
            // The left edge uses t³ and the right edge uses 2t − t³. At t = 0.5 those are 0.125
            // and 0.875; both are 0 at t = 0 and 1 at t = 1, so the segment opens and then closes
            // over one cycle.
            val left = ViewUtils.lerp(maxX, minX, animationProgress * animationProgress * animationProgress, minX)
            val right = ViewUtils.lerp(maxX, minX, animationProgress - animationProgress * animationProgress * animationProgress + animationProgress, minX)

            foregroundDrawable?.setBounds(
                H1_2.d(left.toInt(), 0, width),
                0, H1_2.d(right.toInt(), 0, width),
                height
            )
        } else {
            // The determinate fill has its right edge at width * progress; width 400 and progress
            // 0.3 give 120.
            foregroundDrawable?.setBounds(
                0,
                0,
                (width * progress).toInt(),
                height
            )
        }

        foregroundDrawable?.draw(canvas)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        // Runs only for a real size change; the foreground bounds are left to onDraw.
        if (w > 0 && h > 0 && (viewWidth != w || viewHeight != h)) {
            viewWidth = w
            viewHeight = h
            backgroundDrawable?.setBounds(0, 0, w, h)

            minX = -w * 0.25f
            maxX = w * 1.25f
        }
    }

    override fun onVisibilityAggregated(isVisible: Boolean) {
        super.onVisibilityAggregated(isVisible)
        if (isVisible) {
            if (indeterminate) {
                indeterminateAnimator.start()
            }
        } else {
            // Stopping the sweep while hidden means no frames are produced off-screen;
            // settleAnimator is not touched here.
            indeterminateAnimator.cancel()
        }
    }
}
