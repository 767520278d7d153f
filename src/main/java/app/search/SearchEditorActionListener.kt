package app.search

import android.view.KeyEvent
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import fenvaro.weather.app.weather_12.fragment.management.SearchActivity
import kotlinx.coroutines.async

/**
 * The keyboard's search key: a query that is not blank closes the keyboard and searches; a blank
 * one is left to the field.
 */
class SearchEditorActionListener(private val activity: SearchActivity) : TextView.OnEditorActionListener {
    override fun onEditorAction(view: TextView, actionId: Int, event: KeyEvent?): Boolean {
        val query = view.text?.toString()?.trim().orEmpty()
        if (query.isEmpty()) return false
        activity.isLoading.value = false
        // A search still running is dropped for the new one.
        activity.searchJob?.cancel()
        activity.searchJob = activity.lifecycleScope.async { activity.searchResultsJob(query) }
        return true
    }
}
