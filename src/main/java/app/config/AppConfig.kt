package app.config

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import app.forecast.DataStores
import app.ui.Gift
import net.fenvaro.android.xmlparser.update.UpdateManager

/**
 * Process-wide state of the rate, exit and gift dialogs and of the update check: the counters kept
 * in the default shared preferences, the promotion list's paths and the gifts it gave.
 */
object AppConfig {
    @JvmField var initialized = false
    @JvmField var updateChecked = false
    @JvmField var adChecked = false
    @JvmField var updateManager: UpdateManager? = null
    @JvmField var preferences: SharedPreferences? = null

    /** Index of the gift that the rate and start dialogs offer. */
    @JvmField var rateState = 0
    @JvmField var startDialogTimes = 0
    @JvmField var playIconIndex = 0
    @JvmField var exitDialogShowedCount = 0

    @JvmField var countrySuffix: String = ""
    @JvmField var toolAppListPath: String = "V3/ToolAppList.xml"
    @JvmField var iconDir: String? = null
    @JvmField var flashImageDir: String? = null
    @JvmField var imageCacheDir: String? = null

    /** The promoted apps, once a list was loaded; null while there is none. */
    @JvmField var giftList: List<Gift>? = null
    @JvmField var gifts: List<Gift>? = null

    // The exit dialog's state, cleared when the app is left.
    @JvmField var loaded = false
    @JvmField var loading = false
    @JvmField var showing = false
    @JvmField var shown = false
    @JvmField var cachedData: Any? = null
    @JvmField var cachedIcons: Any? = null
    @JvmField var cachedExtra: Any? = null

    /** The preferences store that keeps the weather notification's switch. */
    @JvmStatic
    fun prefsName(): String = "NotificationWeather"

    /**
     * Loads the promoted apps' list from toolAppListPath into giftList and gifts. This build has no
     * promotion server to read it from, so no list arrives and the gift sections stay hidden.
     */
    @JvmStatic
    fun startGiftLoading(application: Application, filesDir: String, holder: Any?) {
        if (imageCacheDir == null) {
            imageCacheDir = "$filesDir/icon/"
        }
    }

    /** An ad-free purchase: there is none in this app. */
    @JvmStatic
    fun isAdFree(context: Context): Boolean = false

    /** Whether the ad-free version is owned, which turns the promotion screens off. */
    @JvmStatic
    fun isAppInstalledFlag(context: Context): Boolean = isAdFree(context)

    /** The app that sends the user to the store, named in the store link's referrer. */
    @JvmStatic
    fun getReferrerSuffix(): String = DataStores.moduleContext?.packageName ?: ""

    @JvmStatic
    fun getSourceTag(): String = getReferrerSuffix()
}
