package app.focus

import android.view.View
import fenvaro.weather.app.weather_12.fragment.management.SearchActivity

/**
 * Focus listeners; kind 2 (the search field) tells the search screen whether the field is being
 * typed in.
 */
class FocusChangeHandler(val kind: Int, val target: Any) : View.OnFocusChangeListener {
    override fun onFocusChange(view: View?, hasFocus: Boolean) {
        (target as SearchActivity).isLoading.value = hasFocus
    }
}
