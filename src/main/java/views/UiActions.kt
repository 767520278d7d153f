package views

import android.graphics.drawable.GradientDrawable
import android.util.TypedValue
import android.view.View

/** Small view changes of the units wizard card. */
object UiActions {

    /** Fades in a rounded highlight behind an active choice and fades it out otherwise. */
    @JvmStatic
    fun setActive(view: View, active: Boolean) {
        if (view.background == null) {
            val radius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8f, view.resources.displayMetrics)
            view.background = GradientDrawable().apply {
                cornerRadius = radius
                setColor(0x33FFFFFF)
            }
            view.alpha = 0f
        }
        view.animate().cancel()
        view.animate().alpha(if (active) 1f else 0f).setDuration(250L).start()
    }
}
