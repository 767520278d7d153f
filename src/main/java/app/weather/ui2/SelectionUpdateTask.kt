package app.weather.ui2

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * What a pick on a RadioOptionsCard launches: after a short pause, so the new check mark is seen,
 * the picked id goes to the card's onSelect and the card closes as confirmed. A later pick
 * cancels this job before it applies.
 */
class SelectionUpdateTask(
    private val card: RadioOptionsCard,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<Unit>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        delay(300L)
        card.onSelect.k(card.selectedId)
        card.dismiss()
    }
}
