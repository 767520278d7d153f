package app.weather.flow

import androidx.recyclerview.widget.RecyclerView
import fenvaro.weather.app.weather_12.fragment.management.SearchActivity

/**
 * Scroll listeners; kind 1 (the search list) closes the keyboard once the user drags the list.
 */
class HistoryScrollListener(val kind: Int, val target: Any) : RecyclerView.OnScrollListener() {
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
            val activity = target as SearchActivity
            activity.query.value?.clearFocus()
            activity.isLoading.value = false
        }
    }
}
