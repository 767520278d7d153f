package app.sync

import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

/**
 * transformLatest bodies of the main page, merged into one class; kind picks the body.
 * 6: a card follows the flow its page binds to it, dropping the previous one.
 */
class Transform(arity: Int, completion: Continuation<*>?, val kind: Int) : suspend (FlowCollector<Any?>, Any?) -> Unit {

    override suspend fun invoke(collector: FlowCollector<Any?>, value: Any?) {
        when (kind) {
            6 -> collector.emitAll(value as Flow<Any?>)
            else -> throw IllegalStateException("Transform kind $kind")
        }
    }
}
