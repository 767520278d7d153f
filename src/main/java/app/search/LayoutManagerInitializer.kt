package app.search

import androidx.recyclerview.widget.LinearLayoutManager
import fenvaro.weather.app.weather_12.fragment.management.SearchActivity

/**
 * Builds the search list's vertical layout manager on first use.
 */
class LayoutManagerInitializer(private val activity: SearchActivity) : () -> LinearLayoutManager {
    override fun invoke(): LinearLayoutManager = LinearLayoutManager(activity)
}
