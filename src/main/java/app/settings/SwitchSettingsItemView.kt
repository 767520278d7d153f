/*
 * A horizontal settings row with a weighted title and a switch. While it is attached to a
 * lifecycle owner, it runs one NotificationSwitchBinder job, and that job is cancelled on detach.
 */
package app.settings

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * A settings row with a title and a switch. While it is attached, the switch shows the stored
 * state and a toggle is passed on through SwitchCheckedListener.
 */
abstract class SwitchSettingsItemView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    @JvmField
    val tvTitle: TextView = TextView(context)
    @JvmField
    val switchView: SwitchCompat = SwitchCompat(context)
    private var bindJob: Job? = null

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        // 16 dp becomes pixels for this screen; at density 2.0 that is 32 px on each side.
        val padding = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16f, resources.displayMetrics).toInt()
        setPadding(padding, padding, padding, padding)
        tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
        // Zero width with weight 1 lets the title fill the space, which keeps the switch at the
        // right end.
        addView(tvTitle, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        addView(switchView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        // A tap on the row toggles its switch.
        setOnClickListener { switchView.toggle() }
        addOnAttachStateChangeListener(object : OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {
                // Layout previews have no lifecycle, so they skip binding.
                if (isInEditMode) return
                // Cancelling first keeps a re-attach from running two binders at once.
                bindJob?.cancel()
                // With no lifecycle owner in the view tree, the switch stays unbound.
                val scope = findViewTreeLifecycleOwner()?.lifecycleScope ?: return
                bindJob = scope.launch { NotificationSwitchBinder(this@SwitchSettingsItemView).bind(scope) }
            }

            override fun onViewDetachedFromWindow(v: View) {
                bindJob?.cancel()
                // Clearing the listener stops toggles made while detached from launching tasks.
                switchView.setOnCheckedChangeListener(null)
            }
        })
    }
}
