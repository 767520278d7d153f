package app.moon

/**
 * The flow collectors that pick their work by kind, under the name most callers use; the moon
 * screen's is kind 0.
 */
typealias DashBinder = AccuSearchContinuation
