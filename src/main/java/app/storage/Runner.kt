/*
 * Delegates directly to runLoop and passes the flag as its force argument.
 */
package app.storage

internal suspend fun PollBase.Runner(ignoreManualOnly: Boolean): Any? =
    runLoop(ignoreManualOnly)
