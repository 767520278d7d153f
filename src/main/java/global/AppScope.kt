package global

import kotlinx.coroutines.CoroutineScope
import scope.AppScope as ApplicationScope

/**
 * The application's coroutine scope, as the widget pin callback reaches it.
 */
object AppScope : CoroutineScope by ApplicationScope.scope
