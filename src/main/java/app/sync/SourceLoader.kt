/*
 * Runs StorageCopyCoroutine for theme on the IO dispatcher, suspending the caller until it
 * finishes.
 */
package app.sync

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun CoroutineScope.SourceLoader(theme: WidgetTheme) {
    withContext(Dispatchers.IO) {
        StorageCopyCoroutine(theme).invokeSuspend()
    }
}
