package click

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * launch for the click handlers: takes the detail openers, which are Kotlin suspend functions of
 * the scope, as well as the decompiled two-argument coroutine bodies.
 */
object ClickLauncher {

    fun launch(scope: CoroutineScope, context: CoroutineContext?, block: suspend CoroutineScope.() -> Unit, mask: Int) {
        scope.launch(context ?: EmptyCoroutineContext, block = block)
    }

    @JvmName("launchFunction")
    fun launch(scope: CoroutineScope, context: CoroutineContext?, block: Function2<*, *, *>, mask: Int) {
        coroutine.CoroutineLauncher.launch(scope, context, block, mask)
    }
}
