package util

import android.util.TypedValue
import scope.AppScope

/**
 * Sizes and the scope of the widget updaters.
 */
object WidgetUtils {
    /** The scope widget updates run in; it outlives any single broadcast or activity. */
    @JvmField
    val scope = AppScope.scope

    /** dp to pixels at the device's density. */
    @JvmStatic
    fun dp(value: Int): Float =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value.toFloat(), AppHolder.context().resources.displayMetrics)
}
