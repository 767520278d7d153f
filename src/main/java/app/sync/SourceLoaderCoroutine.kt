package app.sync

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** What the theme download dialog launches: the theme's download (SourceLoader). */
class SourceLoader(
    private val theme: WidgetTheme,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = scope.SourceLoader(theme)
}
