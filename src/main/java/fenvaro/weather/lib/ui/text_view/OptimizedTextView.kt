/*
 * An AppCompatTextView subclass that adds nothing to the base view.
 */
package fenvaro.weather.lib.ui.text_view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

class OptimizedTextView(context: Context, attrs: AttributeSet?) : AppCompatTextView(
    context, attrs
) {
}
