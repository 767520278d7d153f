/*
 * A RecyclerView bound to a FragmentActivity whose widgets array starts empty. setLifecycleOwner
 * launches the coroutine that fills widgets and installs the layout manager and adapter, and it
 * also adds a lifecycle observer built around this view, so nothing shows until it has been
 * called.
 */
package app.widget

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.launch

class WidgetListView : RecyclerView {

    companion object {
        const val DEFAULT_FLAGS = 0
    }

    @JvmField val actionWidgetCreated = "ACTION_WIDGET_CREATED"

    @JvmField val themeKey = "Theme"
    @JvmField val providerKey = "Provider"

    @JvmField val activity: androidx.fragment.app.FragmentActivity
    /**
     * Replaced as a whole by WidgetSetupContinuation; WidgetLookupContinuation searches it by
     * provider.
     */
    @JvmField var widgets: Array<WidgetUpdater>

    @JvmField val adapterObserver: MultiActionReceiver

    constructor(activity: androidx.fragment.app.FragmentActivity) : super(activity, null) {
        // The cast holds because super received the activity, a androidx.fragment.app.FragmentActivity, as its context.
        this.activity = context as androidx.fragment.app.FragmentActivity
        widgets = emptyArray()
        adapterObserver = MultiActionReceiver(0, this)
    }

    fun setLifecycleOwner(lifecycleOwner: LifecycleOwner) {
        lifecycleOwner.lifecycleScope.launch(block = WidgetSetupContinuation(this, lifecycleOwner))
        lifecycleOwner.lifecycle.addObserver(WidgetLifecycleObserver(0, this))
    }
}
