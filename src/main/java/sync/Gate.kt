package sync

import kotlinx.coroutines.CompletableDeferred

/** A one-way gate: closed at first; once opened, every waiter goes on and later waits return at once. */
class Gate {
    private val opened = CompletableDeferred<Unit>()

    val isOpen: Boolean get() = opened.isCompleted

    fun open() {
        opened.complete(Unit)
    }

    fun complete() = open()

    suspend fun await() {
        opened.await()
    }
}
