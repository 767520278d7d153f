/*
 * Reads stored preferences from a file through Okio and StoredPreferencesSerializer, and refuses
 * to read once close has set the closed flag.
 */
package datastore

import java.io.FileNotFoundException
import java.util.concurrent.atomic.AtomicBoolean
import app.loader.TaggedDelegate
import okio.FileSystem
import okio.Path
import okio.buffer
import preferences.StoredPreferences
import preferences.StoredPreferencesSerializer
import storage.ClosableReader

/**
 * Reads stored preferences from [path] in [fileSystem].
 */
internal open class FileDataStore(
    val fileSystem: FileSystem,
    val path: Path
) : ClosableReader {

    private val closedFlag = TaggedDelegate(28)

    suspend fun readData(): StoredPreferences {
        // check throws IllegalStateException after close has run, so every read must happen before
        // close.
        check(!(closedFlag.value as AtomicBoolean).get()) { "This scope has already been closed." }

        return try {
            fileSystem.source(path).buffer().use { StoredPreferencesSerializer.readFrom(it) }
        } catch (e: FileNotFoundException) {
            // A file that does not exist yields the default value; otherwise read once more.
            if (!fileSystem.exists(path)) return StoredPreferences(true)

            // If this second read fails as well, its exception reaches the caller.
            fileSystem.source(path).buffer().use { StoredPreferencesSerializer.readFrom(it) }
        }
    }

    override fun close() {
        (closedFlag.value as AtomicBoolean).set(true)
    }
}
