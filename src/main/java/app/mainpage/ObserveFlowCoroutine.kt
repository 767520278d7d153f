package app.mainpage

class ObserveFlowCoroutine(private val owner: PrecipitationCardBinder) {
    suspend operator fun invoke() {
        // Suspends for as long as unitFormatter keeps emitting or until the calling coroutine is
        // cancelled.
        owner.unitFormatter.collect(CardFlowCollector(owner, 1))
    }
}
