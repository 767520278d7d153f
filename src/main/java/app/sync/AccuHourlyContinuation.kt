package app.sync

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The check the theme list runs for each downloadable theme when it is built: a theme whose pack
 * is already there whole reads as downloaded (state 2), so a click applies it instead of offering
 * the download.
 */
class AccuHourlyContinuation(
    private val theme: WidgetTheme,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (theme.isDownloaded) {
            theme.downloadedBytes.h(theme.getSizeBytes())
            theme.progress.h(2)
        }
    }
}
