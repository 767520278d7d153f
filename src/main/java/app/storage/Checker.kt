/*
 * Delegates directly to fetchAsync and passes the flag through unchanged.
 */
package app.storage

internal suspend fun PollBase.Checker(ignoreManualOnly: Boolean): Any? =
    fetchAsync(ignoreManualOnly)
