package app.source

import app.storage.BaseFlow

/** Loads the source again, downloading when force is set; true when it then holds fresh data. */
suspend fun BaseFlow.refresh(force: Boolean): Boolean = fetchAsync(force)
