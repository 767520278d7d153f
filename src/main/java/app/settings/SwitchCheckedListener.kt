package app.settings

import android.widget.CompoundButton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** A toggle of a settings switch: the row's task runs in the row's scope. */
class SwitchCheckedListener(
    private val owner: SwitchSettingsItemView,
    private val scope: CoroutineScope
) : CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        scope.launch { NotificationToggleTask(owner)(this) }
    }
}
