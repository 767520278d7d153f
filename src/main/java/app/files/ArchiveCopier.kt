package app.files

import java.io.File
import java.io.IOException
import kotlinx.coroutines.flow.MutableStateFlow
import okhttp3.OkHttpClient
import okhttp3.Request

/**
 * Copies a theme archive from its URL into a file, counting the bytes copied so far into
 * downloadedBytes. The archive goes to a side file first and takes the target's name only when
 * it is complete, so a broken download leaves no half file behind.
 */
object ArchiveCopier {
    private val client by lazy { OkHttpClient() }

    @JvmStatic
    fun copy(url: String, target: File, downloadedBytes: MutableStateFlow<Any?>) {
        target.parentFile?.mkdirs()
        val part = File(target.path + ".part")
        try {
            client.newCall(Request.Builder().url(url).build()).execute().use { response ->
                if (!response.isSuccessful) return
                val body = response.body ?: return
                var copied = 0L
                downloadedBytes.value = copied
                body.byteStream().use { input ->
                    part.outputStream().use { output ->
                        val buffer = ByteArray(16384)
                        while (true) {
                            val read = input.read(buffer)
                            if (read == -1) break
                            output.write(buffer, 0, read)
                            copied += read
                            downloadedBytes.value = copied
                        }
                    }
                }
            }
            if (!part.renameTo(target)) {
                part.copyTo(target, overwrite = true)
            }
        } catch (e: IOException) {
            // Unreachable host or a broken transfer: the caller's check finds no archive.
        } finally {
            part.delete()
        }
    }
}
