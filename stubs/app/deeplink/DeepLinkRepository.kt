// androidx.privacysandbox.ads' MeasurementManagerFutures and its measurement manager (`service`), under the names the decompiled files use; ad attribution is not available here, so nothing is registered.
package app.deeplink

import android.net.Uri
import android.view.InputEvent

class DeepLinkRepository(@JvmField val service: MeasurementService)

class MeasurementService {
    /** getMeasurementApiStatus: 0, measurement disabled. */
    suspend fun load(): Int = 0

    /** registerSource: nothing to register with. */
    suspend fun handleInputEvent(uri: Uri, inputEvent: InputEvent?) {}

    /** registerTrigger: nothing to register with. */
    suspend fun handleUri(uri: Uri) {}
}
