/*
 * Supplies the host for weather requests, refreshing a stored host from a remote settings endpoint
 * at most once per 72 hours. getBaseUrl first runs refreshProxy, then reads the stored host,
 * falling back to a fixed default. refreshProxy fetches with a query built by SignedQuery, parses
 * the reply with Gson, and stores the host, the gap between the returned timestamp and local time,
 * and the fetch time. SignedQuery reads that stored offset back to shift its own timestamp.
 */
package app.language

import android.text.TextUtils
import app.datastore2.flowLong
import app.datastore2.flowString
import app.datastore2.updateLong
import app.datastore2.updateString
import app.forecast.DataStores
import app.net.HttpFetcher as HttpClient
import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.google.gson.stream.JsonReader
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.withContext
import java.io.InputStreamReader

/**
 * Resolves the base host for requests, refreshing it from the proxy settings service.
 */
object CityKeyResolver {
    private val mutex: Mutex = Mutex()

    suspend fun getHostOffset() =
        DataStores.getModuleDataStore().flowLong("ProxyUpdateHostOffset").first() ?: 0L

    private suspend fun getLastUpdate() =
        DataStores.getModuleDataStore().flowLong("ProxyUpdateHostLast").first() ?: 0L

    suspend fun getBaseUrl(): String? {
        refreshProxy()
        return DataStores.getModuleDataStore().flowString("ProxyUpdateHost").first() ?: "https://default.host.example"
    }

    suspend fun getUrl(isOverSea: Boolean) =
        if (isOverSea)
            "https://res.host.example"
        else
            getBaseUrl()

    internal suspend fun refreshProxy() {
        // Callers that find a refresh already running return at once without waiting, so they read
        // whatever host is already stored.
        if (!mutex.tryLock())
            return
        try {
            withContext(Dispatchers.IO) {
                val lastTS = getLastUpdate()
                val now = System.currentTimeMillis()
                // Skips the fetch while the last update is under 72 hours old; a stored time later
                // than now, such as after a clock change, forces a refresh.
                if (now > lastTS &&
                    now < lastTS + 72*60*60*1000) // less than 72 hours
                    return@withContext
                val query = SignedQuery().build()
                val url = "https://config.host.example/weather/url?$query"
                val stream = HttpClient.open(url, false) ?: return@withContext
                val reader = JsonReader(InputStreamReader(stream))
                val settings = try {
                    Gson().fromJson(reader, ProxySettingsToken())
                } catch (e: JsonParseException) {
                    null
                } finally {
                    stream.close()
                    reader.close()
                }

                settings ?: return@withContext
                settings.data.takeIf { it != null && !TextUtils.isEmpty(it.url) }?.apply {
                    DataStores.getModuleDataStore().updateString("ProxyUpdateHost", this.url)
                    // A returned timestamp 1000 ms ahead of the local clock stores an offset of
                    // 1000, which SignedQuery adds to its local time.
                    DataStores.getModuleDataStore().updateLong("ProxyUpdateHostOffset", timestamp - now)
                    DataStores.getModuleDataStore().updateLong("ProxyUpdateHostLast", now)
                }
            }
        } finally {
            mutex.unlock()
        }
    }
}
