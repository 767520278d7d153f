package app.startup

import kotlin.coroutines.Continuation

/**
 * The combine step of the guide's agreement flow (kind 3), in the form combine calls: both flags
 * must be true, the stored privacy agreement and the startup's ready state. It never suspends, so
 * the value is returned at once.
 */
class OpenWeatherDailyNcContinuation(
    private val kind: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Boolean>?
) : Function3<Any?, Any?, Continuation<Boolean>, Any?> {
    override fun invoke(p1: Any?, p2: Any?, p3: Continuation<Boolean>): Any? = p1 == true && p2 == true
}
