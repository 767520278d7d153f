package app.startup2

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * What a lifecycle-aware layout runs when its owner starts: it marks a refresh pending and shows
 * its content, once per start (the owner's stop clears the mark and hides it).
 */
class LayoutLaunchBlock(private val layout: LifecycleAwareLayout, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (!layout.pendingRefresh) {
            layout.pendingRefresh = true
            layout.onShown()
        }
    }
}
