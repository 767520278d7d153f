/*
 * Base row view that inflates a shared layout into itself and exposes its title and value text
 * views as properties for subclasses.
 */
package app.settings

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.children
import androidx.appcompat.app.AppCompatActivity as BackPressActivity
import fenvaro.weather.app.weather_12.R
import fenvaro.weather.lib.ui.text_view.OptimizedTextView

abstract class TitleValueRow @JvmOverloads constructor(
    context: Context, attrs: AttributeSet?
) : ConstraintLayout(context, attrs) {

    @JvmField
    val titleView: OptimizedTextView
    @JvmField
    val valueView: OptimizedTextView

    init {
        // Uses the activity's inflater when the context is that activity type, otherwise one built
        // from the view's context.
        val inflater: LayoutInflater = (context as? BackPressActivity)?.layoutInflater
            ?: LayoutInflater.from(getContext())

        // Moves the inflated layout's children and background into this view
        val root = inflater.inflate(R.layout.view_title_value_row, null) as ViewGroup
        val viewList = root.children.toList()
        background = root.background
        // Children must be detached from the inflated root before addView, which rejects views
        // that already have a parent.
        root.removeAllViews()
        viewList.forEach { addView(it) }

        // These lookups succeed only because the children were added above.
        titleView = findViewById(R.id.title_tv)
        valueView = findViewById(R.id.value_tv)
    }

    var title: CharSequence
        get() = titleView.text
        set(value) {
            titleView.text = value
        }

    var value: CharSequence
        get() = valueView.text
        set(value) {
            valueView.text = value
        }
}
