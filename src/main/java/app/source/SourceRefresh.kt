package app.source

import app.storage.PollBase

/** Loads the source again, downloading when force is set; true when it then holds fresh data. */
suspend fun PollBase.refresh(force: Boolean): Boolean = fetchAsync(force)
