/*
 * Suspending callable that hands its stored Uri to the repository service's Uri handler.
 */
package app.deeplink

import android.net.Uri
import kotlinx.coroutines.CoroutineScope

class HandleUriTask(
    private val repository: DeepLinkRepository,
    private val uri: Uri,
) {

    suspend operator fun invoke(scope: CoroutineScope) {
        repository.service.handleUri(uri)
    }
}
