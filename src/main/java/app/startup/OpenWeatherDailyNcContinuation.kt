package app.startup

import kotlin.coroutines.Continuation

/**
 * The combine step of the guide's agreement flow (kind 3): both flags must be true, the stored
 * privacy agreement and the startup's ready state.
 */
class OpenWeatherDailyNcContinuation(
    private val kind: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Boolean>?
) : suspend (Boolean, Boolean) -> Boolean {
    override suspend fun invoke(p1: Boolean, p2: Boolean): Boolean = p1 && p2
}
