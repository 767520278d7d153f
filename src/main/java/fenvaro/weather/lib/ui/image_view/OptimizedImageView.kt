/*
 * AppCompatImageView subclass that adds only constructors; the three-argument one ignores
 * defStyleAttr and calls the two-argument super constructor.
 */
package fenvaro.weather.lib.ui.image_view

import android.content.Context
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatImageView

class OptimizedImageView : AppCompatImageView {
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(
        context: Context,
        attrs: AttributeSet,
        defStyleAttr: Int
    ) : super(
        context,
        attrs
    )
}
