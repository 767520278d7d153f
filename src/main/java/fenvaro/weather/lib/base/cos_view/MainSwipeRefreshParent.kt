/*
 * Acts as the nested-scrolling parent of recyclerView and turns pulls that the list cannot consume
 * into a negative overscrollOffset. While the offset is negative, it shifts the owner's list by
 * translationY in proportion to overscrollSch. When the drag ends, a pull past 0.75 calls
 * triggerCallback. Any remaining offset is then animated back to DEFAULT_OFFSET.
 */
package fenvaro.weather.lib.base.cos_view

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.animation.DecelerateInterpolator
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.NestedScrollingParent3
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView
import app.mainpage.MainPageViewHolder
import app.refresh.OverscrollCallback
import app.refresh.RefreshHolder
import app.triggers.Producer
import app.weather.update.WeatherUpdateListener
import com.google.android.gms.internal.measurement.H1_2
import kotlin.math.pow

class MainSwipeRefreshParent(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs), NestedScrollingParent3 {
    var maxOffset: Int = 0
    var recyclerView: RecyclerView? = null

    var overscrollOffset = DEFAULT_OFFSET

    // mapped value

    val overscrollSch: Float
        // From 0 to 1
        get() = if (maxOffset != 0)
            /**
             * Ease-out curve 1 - (1 - r)^2 with r = offset / maxOffset. For example, maxOffset
             * -200 and offset -100 give r = 0.5 and a result of 0.75, which is the trigger
             * threshold.
             */
            1 - (1 - overscrollOffset / maxOffset.toFloat()).pow(2)

        else 0f

    private var triggerCallback: Producer? = null

    private var overscrollCallback: OverscrollCallback? = null

    /**
     * The 0-to-0 range is a placeholder; the real start and end values are set just before each
     * start in onStopNestedScroll.
     */
    private val resetAnimator = ValueAnimator.ofInt(0, 0).apply {
        interpolator = DecelerateInterpolator()
        addUpdateListener(WeatherUpdateListener(7, _context = this@MainSwipeRefreshParent))
    }

    /**
     * Scratch array for the older onNestedScroll overload, whose caller expects no consumed result
     * back.
     */
    private val consumedBuffer = IntArray(2)

    fun setOverscrollCallback(cb: OverscrollCallback) {
        overscrollCallback = cb
    }

    fun setTriggerCallback(cb: Producer) {
        triggerCallback = cb
    }

    /**
     * Only touch drags from recyclerView are accepted, so flings and other children never change
     * the offset.
     */
    override fun onStartNestedScroll(child: View, target: View, axes: Int, type: Int): Boolean =
        recyclerView == target && axes == ViewCompat.SCROLL_AXIS_VERTICAL
                && type == ViewCompat.TYPE_TOUCH

    override fun onNestedScrollAccepted(child: View, target: View, axes: Int, type: Int) {
        // Stops a running reset so a new drag continues from the current offset instead of
        // fighting the animation.
        resetAnimator.cancel()
    }

    override fun onStopNestedScroll(target: View, type: Int) {
        // The trigger is checked before the reset starts, so it sees the offset the drag ended at.
        if (overscrollSch > .75f) {
            triggerCallback?.produce()
        }

        if (overscrollOffset < 0) {
            resetAnimator.setIntValues(overscrollOffset, DEFAULT_OFFSET)
            resetAnimator.start()
        }
    }

    override fun onNestedPreScroll(
        target: View,
        dx: Int,
        dy: Int,
        consumed: IntArray,
        type: Int,
    ) {
        // While overscrolled, the child's scroll first reduces the overscroll, and consumed[1]
        // grows by the change in offset. For example, if the offset moves from -30 to 0 on dy 50,
        // 30 is consumed and the list scrolls 20.
        if (overscrollOffset < 0) {
            val previousOverscroll = overscrollOffset
            val originalConsumedY = consumed[1]

            // Take care of close of pull up first.
            overscrollOffset = H1_2.d(overscrollOffset + dy, maxOffset, 0)
            val newConsumedY = overscrollOffset - previousOverscroll

            val triggerSch = overscrollSch
            val callback = overscrollCallback
            if (callback != null) {
                // The callback must be a RefreshHolder whose owner is a MainPageViewHolder;
                // otherwise these casts throw. translationY is overscrollSch times half of
                // -maxOffset.
                val translationY = triggerSch * -maxOffset / 2
                ((callback as RefreshHolder).owner as MainPageViewHolder).recyclerView.translationY = translationY
            }

            consumed[1] = originalConsumedY + newConsumedY
        }
    }

    override fun onNestedScroll(
        target: View,
        dxConsumed: Int,
        dyConsumed: Int,
        dxUnconsumed: Int,
        dyUnconsumed: Int,
        type: Int,
        consumed: IntArray,
    ) {
        // Only negative leftover scroll, meaning the list could not go further in that direction,
        // feeds the pull-down offset.
        if (dyUnconsumed < 0) {
            val previousOverscroll = overscrollOffset
            val originalConsumedY = consumed[1]

            // Pull Down
            overscrollOffset = H1_2.d(overscrollOffset + dyUnconsumed, maxOffset, 0)
            val newConsumedY = overscrollOffset - previousOverscroll

            val triggerSch = overscrollSch
            val callback = overscrollCallback
            if (callback != null) {
                val translationY = triggerSch * -maxOffset / 2
                ((callback as RefreshHolder).owner as MainPageViewHolder).recyclerView.translationY = translationY
            }
            consumed[1] = originalConsumedY + newConsumedY
        }
    }


    /**
     * The older API has no consumed array, so this overload forwards to the newer one with the
     * scratch buffer.
     */
    override fun onNestedScroll(
        target: View,
        dxConsumed: Int,
        dyConsumed: Int,
        dxUnconsumed: Int,
        dyUnconsumed: Int,
        type: Int,
    ) = onNestedScroll(
        target,
        dxConsumed,
        dyConsumed,
        dxUnconsumed,
        dyUnconsumed,
        type,
        consumedBuffer
    )

    companion object {
        const val DEFAULT_OFFSET = 0
    }
}
