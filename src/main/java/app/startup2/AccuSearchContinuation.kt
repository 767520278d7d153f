package app.startup2

import kotlin.coroutines.Continuation

/** The guide's wait condition (kind 2): the combined agreement flag is true. */
class AccuSearchContinuation(
    private val kind: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Boolean>?
) : suspend (Any?) -> Boolean {
    override suspend fun invoke(p1: Any?): Boolean = p1 == true
}
