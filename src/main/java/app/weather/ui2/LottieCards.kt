package app.weather.ui2

import C6.s_2
import app.activity.BackPressActivity
import app.sync2.SyncJob
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Shows a LottieMessageCard over the activity and suspends until it closes: true when the user
 * took the card's confirming action, false when it was cancelled (its other view, the back key or
 * the backdrop).
 */
suspend fun showLottieCard(
    activity: BackPressActivity,
    iconAsset: String,
    iconJson: String,
    message: String,
    secondaryText: String?,
    style: Int
): Boolean = withContext(Dispatchers.Main) {
    val confirmed = s_2()
    val closed = SyncJob()
    LottieMessageCard(activity, iconAsset, iconJson, message, secondaryText, style, confirmed, closed).show()
    // LottieMessageCard.onDismiss stops the job, whichever way the card closes.
    closed.run()
    confirmed.z
}
