/*
 * Suspending callable that forwards to the repository service's load and returns its result.
 */
package app.deeplink

import kotlinx.coroutines.CoroutineScope

class DataLoadTask(private val repository: DeepLinkRepository) {

    suspend operator fun invoke(scope: CoroutineScope) = repository.service.load()
}
