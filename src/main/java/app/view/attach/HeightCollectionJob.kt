package app.view.attach

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** The job kind 0 of ViewAttachListener launches while the view is attached. */
class HeightCollectionJob(private val view: FlowHeightView, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = view.collectHeight()
}

// The height flow never completes, so this suspends for as long as the calling scope is active.
suspend fun FlowHeightView.collectHeight() {

    // onMeasure reads the flow's value, so a new height only asks for a layout pass.
    heightFlow.collect {
        if (height != it) requestLayout()
    }
}
