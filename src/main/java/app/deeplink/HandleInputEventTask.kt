/*
 * Suspending callable that passes its stored Uri and InputEvent to the repository service's
 * input-event handler when invoked.
 */
package app.deeplink

import android.net.Uri
import android.view.InputEvent
import kotlinx.coroutines.CoroutineScope

class HandleInputEventTask(
    private val repository: DeepLinkRepository,
    private val inputUri: Uri,
    private val inputEvent: InputEvent,
) {

    suspend operator fun invoke(scope: CoroutineScope) {
        repository.service.handleInputEvent(inputUri, inputEvent)
    }
}
