package lambda

import kotlinx.coroutines.flow.FlowCollector

/**
 * The action of an onCompletion: runs on the collector with the failure, or null after a normal end.
 */
typealias CompletionAction = suspend (FlowCollector<Any?>, Throwable?) -> Unit
