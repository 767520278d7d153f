package app.runner

import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract
import kotlinx.coroutines.CompletableDeferred

/**
 * One activity-result request, registered with the activity when built (so it must be built before
 * the activity starts), always launched with the same input.
 */
class ResultRequest(
    activity: ComponentActivity,
    contract: ActivityResultContract<Any?, Any?>,
    private val input: Any?
) {
    private var pending: CompletableDeferred<Any?>? = null

    private val launcher: ActivityResultLauncher<Any?> =
        activity.registerForActivityResult(contract) { result -> pending?.complete(result) }

    /**
     * Launches the request and suspends until its result comes back; a request still waiting is
     * answered with null first.
     */
    suspend fun request(): Any? {
        val result = CompletableDeferred<Any?>()
        pending?.complete(null)
        pending = result
        launcher.launch(input)
        return result.await()
    }
}
