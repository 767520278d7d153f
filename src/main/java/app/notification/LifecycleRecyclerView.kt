package app.notification

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.launch

/** RecyclerView hosted by a FragmentActivity that starts its work in a lifecycle owner's scope. */
class LifecycleRecyclerView(context: FragmentActivity) : RecyclerView(context, null) {

    /**
     * The cast holds because the constructor accepts only a FragmentActivity as context.
     */
    val activity: FragmentActivity = getContext() as FragmentActivity

    fun setLifecycleOwner(lifecycleOwner: LifecycleOwner) {
        // Each call launches another coroutine, and it is cancelled when this owner's lifecycle is
        // destroyed.
        lifecycleOwner.lifecycleScope.launch(block = AccuLatLonContinuation(this, lifecycleOwner, null))
    }
}
