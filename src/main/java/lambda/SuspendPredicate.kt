package lambda

/**
 * The predicate of a dropWhile: true while values are still to be dropped.
 */
typealias SuspendPredicate = suspend (Any?) -> Boolean
