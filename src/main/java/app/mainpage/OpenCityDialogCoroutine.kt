/*
 * Opens a PrecCardInflater for the owner's current city, passing the city's settings id as the
 * cityId argument, and shows it only when the owner's activity is non-null.
 */
package app.mainpage

import android.os.Bundle
import ui.timemarker.PrecCardInflater
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlin.coroutines.Continuation

class OpenCityDialogCoroutine(private val binder: PrecipitationCardBinder, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope): Unit = with(binder) {
    // Suspends until the owner's currentCity emits.
    val cityId = owner.currentCity.first().settings.id
    val dialogFragment = PrecCardInflater().apply {
        arguments = Bundle().apply {
            putInt("cityId", cityId)
        }
    }
    owner.activity?.showFragment(dialogFragment)
}
}
