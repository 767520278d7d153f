/*
 * Snaps a horizontal RecyclerView to an offset line instead of its start edge. findSnapView picks
 * the child whose decorated start lies nearest the line, and calculateDistanceToFinalSnap gives
 * the scroll that brings that start onto it. A vertical list keeps LinearSnapHelper's choice of
 * view but gets a zero distance.
 */
package snap

import android.view.View
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.OrientationHelper
import androidx.recyclerview.widget.RecyclerView
import app.weather.util.dpToPx
import kotlin.math.abs
import kotlin.math.roundToInt

/**
 * Snaps a horizontal list so that an item's start comes to rest [offsetDp] dp from the list's
 * start, where the chart's indicator line stands.
 */
class OffsetSnapHelper(val offsetDp: Int) : LinearSnapHelper() {

    private fun offsetPx(): Int = dpToPx(offsetDp).roundToInt()

    override fun calculateDistanceToFinalSnap(layoutManager: RecyclerView.LayoutManager, targetView: View): IntArray {
        val out = IntArray(2)
        if (layoutManager.canScrollHorizontally()) {
            val helper = OrientationHelper.createHorizontalHelper(layoutManager)
            // With no padding, an offset of 16 px and an item starting at 40 px, the distance is
            // 40 - 16 = 24; an item left of the line gives a negative distance.
            out[0] = helper.getDecoratedStart(targetView) - (helper.startAfterPadding + offsetPx())
        }
        return out
    }

    override fun findSnapView(layoutManager: RecyclerView.LayoutManager): View? {
        if (!layoutManager.canScrollHorizontally()) return super.findSnapView(layoutManager)
        val helper = OrientationHelper.createHorizontalHelper(layoutManager)
        val anchor = helper.startAfterPadding + offsetPx()
        var closest: View? = null
        var best = Int.MAX_VALUE
        for (i in 0 until layoutManager.childCount) {
            val child = layoutManager.getChildAt(i) ?: continue
            val distance = abs(helper.getDecoratedStart(child) - anchor)
            // Strict less-than keeps the earlier child when two are equally near.
            if (distance < best) {
                best = distance
                closest = child
            }
        }
        return closest
    }
}
