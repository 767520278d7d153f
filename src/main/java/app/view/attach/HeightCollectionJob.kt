package app.view.attach

// The height flow never completes, so this suspends for as long as the calling scope is active.
suspend fun DashBinder.collectHeight() {

    // Each emitted height is discarded; the values are never used.
    heightFlow.collect {
    }
}
