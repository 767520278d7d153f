package app.action

import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import app.earthquake2.AccuHourlyContinuation
import app.earthquake2.CityViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import U7.c_2

/**
 * The row factory that a list adapter calls with its parent view; kind 1 makes the earthquake
 * page's quake rows, which share one selection and one dispatcher.
 */
class ItemActionHandler(
    private val helper: AccuHourlyContinuation,
    private val owner: LifecycleOwner,
    private val selection: MutableStateFlow<Any?>,
    private val dispatcher: c_2,
    private val kind: Int
) : (Any?) -> Any? {
    override fun invoke(parent: Any?): Any? = when (kind) {
        1 -> CityViewModel(parent as ViewGroup, helper, owner, selection, dispatcher)
        else -> throw IllegalStateException("ItemActionHandler kind $kind")
    }
}
