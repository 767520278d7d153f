package widgets

import android.app.Activity
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import fenvaro.weather.lib.base.fragment.main.MainWizardRadioView
import kotlinx.coroutines.launch
import w5.g_2

/**
 * One row of the units wizard card, built into its panel: an icon, a title and a two-option toggle
 * whose changes go to the row's callback (checked is the first option).
 */
class WizardItem(private val activity: Activity, private val panel: View) {

    private val iconView = ImageView(activity)
    private val titleView = TextView(activity)
    private val firstLabel = TextView(activity)
    private val secondLabel = TextView(activity)

    @JvmField
    val radioView: View = MainWizardRadioView(activity, null)
    private var callback: g_2? = null

    init {
        val group = panel as ViewGroup
        val size = dp(24)
        val gap = dp(12)
        group.addView(iconView, LinearLayout.LayoutParams(size, size).apply { marginStart = gap; marginEnd = gap })
        titleView.setTextColor(0xFFFFFFFF.toInt())
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f)
        group.addView(titleView, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
        for (label in arrayOf(firstLabel, secondLabel)) {
            label.setTextColor(0xFFFFFFFF.toInt())
            label.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13f)
            label.gravity = Gravity.CENTER
        }
        // The two labels lie over the two halves of the toggle.
        val toggle = android.widget.FrameLayout(activity)
        // Mirrored, the toggle's thumb covers the first label while checked.
        radioView.layoutDirection = View.LAYOUT_DIRECTION_RTL
        toggle.addView(radioView, android.widget.FrameLayout.LayoutParams(dp(112), dp(32)))
        val labels = LinearLayout(activity)
        labels.layoutDirection = View.LAYOUT_DIRECTION_LTR
        labels.addView(firstLabel, LinearLayout.LayoutParams(0, dp(32), 1f))
        labels.addView(secondLabel, LinearLayout.LayoutParams(0, dp(32), 1f))
        toggle.addView(labels, android.widget.FrameLayout.LayoutParams(dp(112), dp(32)))
        group.addView(toggle, LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply { marginEnd = gap })
        toggle.setOnClickListener { setEnabled(!(radioView as MainWizardRadioView).checked) }
    }

    fun setIconAndTitle(iconRes: Int, titleRes: Int) {
        iconView.setImageResource(iconRes)
        titleView.setText(titleRes)
    }

    fun setOptions(first: String, second: String, callback: g_2) {
        firstLabel.text = first
        secondLabel.text = second
        this.callback = callback
    }

    /** Moves the toggle to the first option (true) or the second and hands the choice on. */
    fun setEnabled(checked: Boolean) {
        (radioView as MainWizardRadioView).checked = checked
        val action = callback ?: return
        val owner = activity as? LifecycleOwner ?: return
        owner.lifecycleScope.launch { action.c(checked) }
    }

    private fun dp(value: Int): Int =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value.toFloat(), activity.resources.displayMetrics).toInt()
}
