/*
 * Collects query and isLoading together until cancelled: a non-null query with isLoading true
 * forces the soft keyboard open, and any other pair hides it.
 */
package app.search

import android.view.inputmethod.InputMethodManager
import fenvaro.weather.app.weather_12.fragment.management.SearchActivity
import kotlinx.coroutines.flow.combine

suspend fun SearchActivity.showKeyboardJob() {
    // Without an input method service the job ends at once.
    val imm = getSystemService(InputMethodManager::class.java) ?: return
    
    combine(query, isLoading) { query, loading ->
        query != null && loading
    }.collect { show ->
        if (show) {
            imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0)
        } else {
            imm.toggleSoftInput(0, InputMethodManager.HIDE_IMPLICIT_ONLY)
        }
    }
}
