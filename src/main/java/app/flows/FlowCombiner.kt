package app.flows

/** Turns the latest values of joined flows, in their order, into the value to emit. */
class FlowCombiner(private val block: suspend (Array<Any?>) -> Any?) {
    suspend fun combine(values: Array<Any?>): Any? = block(values)
}
