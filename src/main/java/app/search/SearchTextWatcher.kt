package app.search

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import fenvaro.weather.app.weather_12.fragment.management.SearchActivity

/**
 * Shows the button beside the field only while the field holds text; emptying the field goes back
 * to typing, which shows the history.
 */
class SearchTextWatcher(private val button: View, private val activity: SearchActivity) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

    override fun afterTextChanged(s: Editable?) {
        val empty = s.isNullOrEmpty()
        button.visibility = if (empty) View.GONE else View.VISIBLE
        if (empty) activity.isLoading.value = true
    }
}
