package app.weather.flow

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Follows a detail chart's horizontal scroll: the item under the centre of [indicator] becomes the
 * selected position in [selected]. The kind tells the pages apart (0 air quality, 1
 * precipitation).
 */
class ScrollListener(
    val indicator: View,
    val selected: MutableStateFlow<*>,
    val kind: Int
) : RecyclerView.OnScrollListener() {

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        // The indicator's centre, in the recycler's coordinates.
        val location = IntArray(2)
        indicator.getLocationOnScreen(location)
        val centerX = location[0] + indicator.width / 2f
        recyclerView.getLocationOnScreen(location)
        val child = recyclerView.findChildViewUnder(centerX - location[0], recyclerView.height / 2f) ?: return
        val position = recyclerView.getChildAdapterPosition(child)
        if (position == RecyclerView.NO_POSITION) return
        @Suppress("UNCHECKED_CAST")
        (selected as MutableStateFlow<Any?>).value = position
    }
}
