package app.location

import android.app.AlertDialog
import app.activity.BackPressActivity
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * The question asked before each step of the location flow: the message, with the confirming
 * text as its button. True once the user confirms; false when they cancel or leave it.
 */
object PermissionDialog {
    suspend fun C(
        activity: BackPressActivity,
        assetDir: String,
        assetJson: String,
        message: String,
        confirmText: String?,
        style: Int
    ): Boolean = suspendCancellableCoroutine { cont ->
        val answer = { granted: Boolean -> if (cont.isActive) cont.resume(granted) }
        val dialog = AlertDialog.Builder(activity)
            .setMessage(message)
            .setPositiveButton(confirmText ?: activity.getString(android.R.string.ok)) { _, _ -> answer(true) }
            .setNegativeButton(android.R.string.cancel) { _, _ -> answer(false) }
            .setOnDismissListener { answer(false) }
            .show()
        cont.invokeOnCancellation { dialog.dismiss() }
    }
}
