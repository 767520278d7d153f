package app.language

import android.net.Uri
import app.forecast.DataStores
import java.security.MessageDigest

internal class SignedQuery(@Suppress("UNUSED_PARAMETER") kind: Int = 0) {

    // A holder that keeps the parameters.
    private val params = ArrayList<String>()

    // A method that allows adding parameters (key, value).
    // The value is automatically encoded.
    fun addParam(key: String, value: String) {
        // Only the value is encoded; the key is added as given.
        params.add("$key=${Uri.encode(value)}")
    }

    // General method used to return the signed query
    suspend fun build(): String {

        // Get params string first
        val sb = StringBuilder()
        for (i in params.indices) {
            if (i > 0)
                sb.append("&")
            sb.append(params[i])
        }

        // Local time shifted by the stored server offset, which is 0 before any refresh; an offset
        // of 2000 adds two seconds.
        val ts = System.currentTimeMillis() + CityKeyResolver.getHostOffset()
        sb.append(if (params.isEmpty()) "kxts=" else "&kxts=").append(ts)

        val pkg = DataStores.moduleContext.packageName
        val appHash = md5(pkg)
        sb.append("&ktpm=").append(appHash)

        // The signature covers every parameter, the timestamp and the package hash, in this order;
        // anything appended afterwards is unsigned.
        val sign = md5("SIGNING_SALT_PLACEHOLDER$sb")
        sb.append("&ktid=").append(sign)

        return sb.toString()
    }

    // Perform a MD5 of the given String and return it in hex format
    private fun md5(text: String): String {
        // First, get a MessageDigest instance for MD5
        val md = MessageDigest.getInstance("MD5")
        // Then, get the string bytes with UTF-8 encoding
        val bytes = text.toByteArray(charset("utf-8"))
        md.update(bytes)
        val digests = md.digest()

        val hexBuilder = StringBuilder()
        // 遍历转换每个字节，将字节转为16进制
        for (digest in digests)
            // %02x keeps leading zeros, so the 16-byte digest always gives 32 hex characters.
            hexBuilder.append(String.format("%02x", digest))
        return hexBuilder.toString()
    }
}
