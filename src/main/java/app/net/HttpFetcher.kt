package app.net

import java.io.IOException
import java.io.InputStream
import java.net.HttpURLConnection
import java.net.URL

/**
 * Plain HTTP GET: the body of a successful reply as a stream, or null when the request fails.
 */
object HttpFetcher {
    private const val TIMEOUT_MILLIS = 15_000

    /** Opens the URL; useCaches lets the connection answer from the HTTP cache. */
    @JvmStatic
    fun open(url: String, useCaches: Boolean): InputStream? {
        return try {
            val connection = URL(url).openConnection() as HttpURLConnection
            connection.requestMethod = "GET"
            connection.connectTimeout = TIMEOUT_MILLIS
            connection.readTimeout = TIMEOUT_MILLIS
            connection.useCaches = useCaches
            connection.connect()
            if (connection.responseCode in 200..299) {
                connection.inputStream
            } else {
                connection.disconnect()
                null
            }
        } catch (e: IOException) {
            null
        }
    }
}
