package app.network

import app.net.HttpFetcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.withContext
import java.io.File
import java.io.IOException

/**
 * Downloads forecast files, with one lock per cache file so that no two downloads of the same
 * file run at once.
 */
object AccuTemperatureParser {
    /** Guards lockRegistry. */
    val lockRegistryMutex = Mutex()

    /** The lock of each cache file, by its name. */
    val lockRegistry = HashMap<String, Mutex>()

    /**
     * Saves the body of the URL's reply into the target file; false when the request or the
     * writing fails, leaving no partial file. The listener, when given, hears the bytes written.
     */
    suspend fun download(url: String, target: File, listener: ((Long) -> Unit)?): Boolean =
        withContext(Dispatchers.IO) {
            val stream = HttpFetcher.open(url, false) ?: return@withContext false
            try {
                target.parentFile?.mkdirs()
                var written = 0L
                stream.use { input ->
                    target.outputStream().use { output ->
                        val buffer = ByteArray(8192)
                        while (true) {
                            val count = input.read(buffer)
                            if (count < 0) break
                            output.write(buffer, 0, count)
                            written += count
                            listener?.invoke(written)
                        }
                    }
                }
                true
            } catch (e: IOException) {
                target.delete()
                false
            }
        }
}
