/*
 * Runs the splash-time startup sequence for the weather app's main screen and decides which
 * full-screen ads and promotions to show. initializeApp suspends until the stored privacy
 * agreement is true. It then does one-time setup guarded by AppConfig flags: preferences,
 * country-specific gift list path, icon folders, the update check, gift loading, the consent
 * request and ads initialization. createAgreementFlow combines agreement, readiness and a scoped
 * flow into one gate. showPromotionInterstitial and waitForAdAndShow wait on that gate before
 * showing an interstitial, a promoted-app page or an app open ad. All shared state lives in static
 * AppConfig fields and the companion's two state flows.
 */
package app.startup

import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.os.RemoteException
import android.preference.PreferenceManager
import android.text.TextUtils
import androidx.startup.AppInitializer
import app.ads.ActivityDelayedTask
import base.InitRequest as AdsInitCallback
import app.ads.AdsLog
import ads2.AdsApplication
import app.config.AppConfig
import app.config.PrivacyConfig
import app.consent.ConsentConfig
import app.consent.ConsentFailureListener
import app.core.ConsentRequestParams
import app.core.ConsentRequestTask
import app.core.MiscFactory
import datastore.DataStoreUtils as DataStoreHelper
import app.flow.FlowTransform
import app.flow.ScopeFlow
import interstitial.InterstitialGroup as AdLoaderAdapter
import app.particles.AdLoadCallback
import app.particles.RemoteAdCallbackWrapper
import intents.IntentUtils
import androidx.appcompat.app.AppCompatActivity as BackPressActivity
import app.weather.util.getWeatherApp
import ads2.AdsHelper
import com.fenvaro.promotion.ads.helper.IAdsHelperConfig
import com.fenvaro.promotion.statistics.initializer.StatisticsInitializer
import com.google.android.gms.internal.ads.ua
import com.google.android.gms.internal.measurement.G1_2
import com.google.android.gms.internal.measurement.y1_2
import fenvaro.weather.app.weather_12.MainActivity
import fenvaro.weather.app.weather_12.R
import java.io.File
import java.util.ArrayList
import java.util.Arrays
import java.util.Locale
import java.util.Random
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import net.fenvaro.android.xmlparser.PrivacyActivity
import net.fenvaro.android.xmlparser.activity.PromotionInterstitialActivity
import net.fenvaro.android.xmlparser.update.ConsentInfoUpdateListener
import net.fenvaro.android.xmlparser.update.UpdateManager

class StartupHelper {

    companion object {
        /**
         * Starts false and is one of the three inputs of createAgreementFlow, so the gate stays
         * false until this is set true.
         */
        val readyState = MutableStateFlow(false)
        /**
         * Set true by initializeApp once the stored privacy agreement has been read as true.
         */
        val agreeState = MutableStateFlow(false)

        /**
         * Suspends until the user has agreed to the privacy terms. After that, each guarded block
         * runs at most once, because its flag is set true inside the block. Only the statistics
         * initializer is reached on every call.
         */
        suspend fun initializeApp(activity: MainActivity) {
            val app = getWeatherApp()
            // first { it } suspends until the stored flag emits true, so nothing below runs and
            // the coroutine never resumes while the user has not agreed.
            DataStoreHelper.booleanFlow(DataStoreHelper.getDataStore(app), "isAgreePrivacy").first { it }
            agreeState.value = true

            val context = getWeatherApp()
            // The guard stops rate_dialog_showed_count from being incremented again on a later
            // call while the flag stays set.
            if (!AppConfig.initialized) {
                val preferences = PreferenceManager.getDefaultSharedPreferences(context)
                AppConfig.preferences = preferences
                // rateState is used later as the index into giftList. With this value the third
                // gift is picked when the list has more than two entries; otherwise the first is
                // used.
                AppConfig.rateState = 2
                preferences.edit()
                    .putLong("rate_dialog_showed_count", AppConfig.preferences!!
                        .getLong("rate_dialog_showed_count", 0L) + 1L).apply()
                // Country, gift path and folder setup happen only when the Play Store package is
                // installed. Otherwise those fields are left untouched, but initialized is still
                // set true below.
                if (IntentUtils.isPackageInstalled(context, "com.android.vending")) {
                    val asList = ArrayList(
                        Arrays.asList(
                            *context.resources.getStringArray(R.array.eu_country_array)
                        )
                    )
                    val country = Locale.getDefault().country
                    val asList2 = ArrayList(
                        Arrays.asList(
                            *context.resources.getStringArray(R.array.country_suffix_array)
                        )
                    )
                    // An exact match in country_suffix_array wins over the EU list. For a locale
                    // country "DE": if "de" is in the suffix array, the suffix is "de"; otherwise,
                    // if "DE" is in the EU array, it is "eu"; otherwise it is empty.
                    AppConfig.countrySuffix = if (asList2.contains(country.lowercase(Locale.getDefault()))) {
                        country.lowercase(Locale.getDefault())
                    } else if (asList.contains(country.uppercase(Locale.getDefault()))) {
                        "eu"
                    } else {
                        ""
                    }
                    // A non-empty suffix gets a leading slash, so "eu" gives
                    // "V3/eu/ToolAppList.xml"; an empty one gives the plain "V3/ToolAppList.xml".
                    if (!TextUtils.isEmpty(AppConfig.countrySuffix)) {
                        AppConfig.countrySuffix = "/" + AppConfig.countrySuffix
                        StringBuilder().append("V3").append(AppConfig.countrySuffix)
                            .append("/ToolAppList.xml").also { AppConfig.toolAppListPath = it.toString() }
                    } else {
                        AppConfig.countrySuffix = ""
                        AppConfig.toolAppListPath = "V3/ToolAppList.xml"
                    }
                    // Both folder paths end with a slash because later code appends bare file
                    // names such as "<package>.icon_bannerPath" to iconDir.
                    AppConfig.iconDir = context.filesDir.toString() + "/" + "icon" + "/"
                    AppConfig.flashImageDir = context.filesDir.toString() + "/" + "flashimg" + "/"
                    val file = File(AppConfig.iconDir)
                    if (!file.exists()) {
                        file.mkdirs()
                    }
                    val file2 = File(AppConfig.flashImageDir)
                    if (!file2.exists()) {
                        file2.mkdirs()
                    }
                    // Restores the saved promotion and dialog counters from preferences,
                    // defaulting to 0 when absent.
                    AppConfig.startDialogTimes =
                        AppConfig.preferences!!.getInt("start_dialog_times", 0)
                    AppConfig.playIconIndex = AppConfig.preferences!!.getInt("PLAY_ICON_INDEX", 0)
                    AppConfig.exitDialogShowedCount =
                        AppConfig.preferences!!.getInt("exit_dialog_showed_count", 0)
                }
                AppConfig.initialized = true
            }
            val activityHolder = ActivityHolder(activity)
            if (!AppConfig.updateChecked) {
                // The flag is set before the work starts, so a repeated call skips the update
                // check, the delayed task and gift loading.
                AppConfig.updateChecked = true
                AppConfig.updateManager = UpdateManager()
                AppConfig.updateManager!!.checkForUpdate(activity)
                // Posts the delayed task on the main thread 300 ms later instead of running it
                // inside this startup step.
                Handler(Looper.getMainLooper()).postDelayed(
                    ActivityDelayedTask(activity, 1),
                    300
                )
                // Gift loading fills AppConfig.giftList, which showPromotionInterstitial later
                // reads.
                AppConfig.startGiftLoading(activity.application, activity.filesDir.path, activityHolder)
            }
            val adsHelper = MiscFactory(25)
            if (!AppConfig.adChecked) {
                AppConfig.adChecked = true
                val application = activity.application
                val helper = AdsHelper.getInstance(application)
                // The same callback object goes to the consent listeners and to the direct
                // initialize call below.
                val initCallback = AdsInitCallback(activity, adsHelper, 10, false)
                val consentEnabled = Ref.BooleanRef()
                if (helper.application is ConsentConfig) {
                    consentEnabled.element = false
                }
                // The consent request is sent at most once per helper instance, because
                // consentRequested is set before it is sent.
                if (!helper.consentRequested) {
                    helper.consentRequested = true
                    val consentInformation = helper.consentInformation
                    val params = ConsentRequestParams(25)
                    val successListener = ConsentInfoUpdateListener(consentEnabled, helper, activity, initCallback)
                    val failureListener = ConsentFailureListener(11, initCallback)
                    // requestStarted is set under the consent information's lock so that other
                    // readers of that lock see the request as started before the task is queued.
                    synchronized(consentInformation.lock) {
                        consentInformation.requestStarted = true
                    }
                    // The consent info update runs on the consent client's background executor
                    val consentClient = consentInformation.client
                    consentClient.executor.execute(
                        ConsentRequestTask(consentClient, activity, params, successListener, failureListener, 7)
                    )
                }
                // Ads are initialized here only if the helper already allows ad requests.
                // Otherwise only the consent listeners, which hold the same initCallback, are left
                // to act on the result.
                if (helper.canRequestAds()) {
                    helper.initialize(initCallback)
                }
            }
            // Runs on every call; androidx.startup initializes a component once and returns the
            // cached instance afterwards.
            AppInitializer.getInstance(activity)
                .initializeComponent(StatisticsInitializer::class.java)
        }

        /**
         * Opens the privacy screen; the URL extra is added only when PrivacyConfig holds a
         * non-empty URL, so the screen gets no URL extra when it is empty.
         */
        fun openPrivacyPolicy(activity: BackPressActivity) {
            val policyUrl = PrivacyConfig.privacyUrl
            val intent = Intent(activity, PrivacyActivity::class.java)
            if (!TextUtils.isEmpty(policyUrl)) {
                intent.putExtra("privacy_url", policyUrl)
            }
            activity.startActivity(intent)
        }

        /** The splash's wait before the main layout: the saved cities have been read. */
        suspend fun prepare(activity: android.app.Activity) {
            // Suspends until that job completes; a job that has already finished returns at once.
            y1_2.e().initJob.join()
        }

        /**
         * Emits true only while all three inputs are true: the transformed privacy-agreed flow,
         * readyState and the scoped flow. distinctUntilChanged drops repeated equal values, so
         * collectors see only the changes.
         */
        fun createAgreementFlow(): Flow<Boolean> =
            combine(
                combine(
                    FlowTransform(getWeatherApp().privacyAgreed, 4),
                    readyState
                ) { isAgreed, application ->
                    isAgreed && application
                },
                ScopeFlow(9, y1_2.t(y1_2.e()))
            ) { isReady, isAvailable ->
                isReady && isAvailable
            }.distinctUntilChanged()

        /**
         * Each call either shows a ready interstitial or counts toward showing a promoted-app
         * page. The shared interstitialCounter decides which. Nothing happens when the agreement
         * gate's current value is false.
         */
        suspend fun showPromotionInterstitial(activity: BackPressActivity) {
            // first() takes the gate's current value without waiting for true.
            val agreed = createAgreementFlow().first()
            if (agreed) {
                val adsHelper = AdsHelper.getInstance(getWeatherApp())
                val interstitialReady = adsHelper.isInterstitialReady()
                val application = adsHelper.application
                val isConfig = application is IAdsHelperConfig
                // Whether the banner image of the current promoted app is already downloaded
                val hasPromotion = if (isConfig) {
                    val giftList = AppConfig.giftList
                    if (giftList != null && !giftList.isEmpty()) {
                        val gift =
                            if (giftList.size <= AppConfig.rateState) giftList[0] else giftList[AppConfig.rateState]
                        if (gift != null) {
                            File(AppConfig.iconDir + (gift.packageName + ".icon_bannerPath")).exists()
                        } else {
                            false
                        }
                    } else {
                        false
                    }
                } else {
                    false
                }
                val adCounter = adsHelper.interstitialCounter
                val forceShow = adCounter.forceShow
                // An interstitial is due when forceShow is set or count has reached interval. For
                // example, with interval 4 it shows on the call where count is 4 or more, provided
                // skipCount is 0.
                val reachedInterval = forceShow || adCounter.count >= adCounter.interval
                if (interstitialReady && adCounter.skipCount <= 0 && reachedInterval) {
                    // After a show, count restarts at 0. A forced show only clears the flag, while
                    // a regular show raises interval by one, spacing out later shows.
                    adCounter.count = 0
                    if (forceShow) {
                        adCounter.forceShow = false
                    } else {
                        adCounter.interval++
                    }

                    // Readiness is checked again right before looking for an ad to show.
                    if (adsHelper.isInterstitialReady()) {
                        val counter = G1_2()
                        counter.z = false
                        counter.A = adsHelper
                        counter.B = activity

                        // Walks the providers and shows the first cached ad that has a loaded ad
                        // object. Both the normal path and the RemoteException path break out, so
                        // at most one ad is shown per call.
                        for (source in adsHelper.adProviders) {
                            val adapter = (source as cache.SparseCache).get(1)
                            if (adapter is AdLoaderAdapter) {
                                val adCache = adapter.entries.get(100, null) as ads.AdManager?
                                if (adCache != null) {
                                    val activityApplication = activity.application
                                    // A provider is skipped when the application reports that ads
                                    // may not be shown.
                                    if (activityApplication is AdsApplication && !activityApplication.canShowAds()) {
                                        continue
                                    }
                                    val bannerAd = adCache.ad
                                    if (bannerAd != null) {
                                        bannerAd.show(activity)
                                        val provider = AdLoadCallback(counter, 1, adCache)
                                        val remoteAd = bannerAd as ua
                                        try {
                                            // The wrapper forwards the ad's full-screen events to
                                            // the AdLoadCallback built from the counter and the
                                            // cache entry.
                                            remoteAd.c?.setFullScreenContentCallback(RemoteAdCallbackWrapper(provider))
                                            break
                                        } catch (e: RemoteException) {
                                            AdsLog.error("#007 Could not call remote method.", e)
                                            break
                                        }
                                    }
                                }
                            }
                        }
                    }
                } else {
                    // When no interstitial is shown, skipCount moves one step toward zero and
                    // count grows by one.
                    val skipCount = adCounter.skipCount
                    if (skipCount > 0) {
                        adCounter.skipCount = skipCount - 1
                    }
                    val count = ++adCounter.count
                    // A promotion is considered only when promotion is not disabled and the banner
                    // file of the chosen gift exists.
                    if (!adCounter.promotionDisabled && hasPromotion) {
                        val interval = adCounter.interval
                        // Example: with interval 6, a new count of 4 exceeds 6 / 2 = 3, so
                        // interval becomes 7 and count is set to 7 / 2 = 3.
                        if (count > interval / 2) {
                            adCounter.interval = interval + 1
                            adCounter.count = adCounter.interval / 2
                            if (isConfig) {
                                // Skipped when the installed flag check returns true, and also
                                // when the Play Store package is missing.
                                if (!AppConfig.isAppInstalledFlag(activity)) {
                                    val giftList = AppConfig.giftList
                                    if (giftList != null && !giftList.isEmpty() && IntentUtils.isPackageInstalled(activity, "com.android.vending")) {
                                        val gift =
                                            if (AppConfig.giftList!!.size <= AppConfig.rateState) AppConfig.giftList!![0] else AppConfig.giftList!![AppConfig.rateState]
                                        // The chosen gift must name a non-empty package other than
                                        // this app.
                                        if (gift != null && !TextUtils.equals(gift.packageName, activity.packageName) && !TextUtils.isEmpty(gift.packageName)) {
                                            if (AppConfig.preferences == null) {
                                                AppConfig.preferences = PreferenceManager.getDefaultSharedPreferences(activity)
                                            }
                                            // A different promoted package restarts the counter
                                            // and records the new package name.
                                            if (gift.packageName != AppConfig.preferences!!.getString("start_dialog_packagename", "")) {
                                                AppConfig.startDialogTimes = 0
                                                val edit = AppConfig.preferences!!.edit()
                                                edit.putInt("start_dialog_times", AppConfig.startDialogTimes)
                                                edit.putString("start_dialog_packagename", gift.packageName)
                                                edit.apply()
                                            }
                                            // Writes startDialogTimes + 1 unless the stored value
                                            // is already exactly one more than the in-memory
                                            // counter.
                                            if (AppConfig.preferences!!.getInt("start_dialog_times", 0) - AppConfig.startDialogTimes != 1) {
                                                AppConfig.preferences!!.edit()
                                                    .putInt("start_dialog_times", AppConfig.startDialogTimes + 1).apply()
                                            }
                                            val times = AppConfig.startDialogTimes
                                            // The page is offered only for in-memory values 0, 2,
                                            // 4, 6 and 8.
                                            if (times < 10 && times % 2 == 0) {
                                                var index: Int
                                                val withoutBanner: Boolean
                                                // With no banner at all, the page is text-only. With
                                                // both banners, index 0 or 1 picks a banner, and
                                                // when promotion text exists index 2 picks the
                                                // text-only layout. With one banner, index 1 means
                                                // text-only only if there is promotion text.
                                                if (TextUtils.isEmpty(gift.banner) && TextUtils.isEmpty(gift.banner2)) {
                                                    index = 0
                                                    withoutBanner = true
                                                } else if (!TextUtils.isEmpty(gift.banner) && !TextUtils.isEmpty(gift.banner2)) {
                                                    val options = booleanArrayOf(false, false, !TextUtils.isEmpty(gift.promotionText))
                                                    index = Random(System.currentTimeMillis())
                                                        .nextInt(if (TextUtils.isEmpty(gift.promotionText)) 2 else 3)
                                                    withoutBanner = options[index]
                                                } else {
                                                    val options = booleanArrayOf(false, !TextUtils.isEmpty(gift.promotionText))
                                                    index = Random(System.currentTimeMillis()).nextInt(2)
                                                    withoutBanner = options[index]
                                                }
                                                var path = gift.packageName + ".icon_bannerPath"
                                                var banner = gift.banner
                                                if (!withoutBanner) {
                                                    val banners = arrayOf(banner, gift.banner2)
                                                    val paths = arrayOf(
                                                        gift.packageName + ".icon_bannerPath",
                                                        gift.packageName + ".icon_bannerPath2"
                                                    )
                                                    // Fall back to the other banner when the chosen one is missing
                                                    if (TextUtils.isEmpty(banners[index])) {
                                                        if (index == 0) {
                                                            index++
                                                        } else {
                                                            index--
                                                        }
                                                    }
                                                    banner = banners[index]
                                                    path = paths[index]
                                                }
                                                // If the chosen banner file is missing, the counter
                                                // is reset to 0 and nothing is shown on this call.
                                                if (!File(AppConfig.iconDir + path).exists()) {
                                                    AppConfig.startDialogTimes = 0
                                                } else {
                                                    val icon = gift.icon
                                                    val title = gift.title
                                                    val descKey = gift.descKey
                                                    val desc = gift.desc
                                                    val packageName = gift.packageName
                                                    val bannerPath = gift.banner
                                                    // The promotion screen gets the chosen file name,
                                                    // the chosen banner and the without_banner flag,
                                                    // plus the gift's own fields.
                                                    val intent = Intent(activity, PromotionInterstitialActivity::class.java).apply {
                                                        putExtra("path", path)
                                                        putExtra("icon", icon)
                                                        putExtra("title", title)
                                                        putExtra("desc_key", descKey)
                                                        putExtra("desc", desc)
                                                        putExtra("package_name", packageName)
                                                        putExtra("banner", banner)
                                                        putExtra("banner_path", bannerPath)
                                                        putExtra("without_banner", withoutBanner)
                                                    }
                                                    activity.startActivity(intent)
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        /**
         * Suspends until the agreement gate emits true, then checks every 350 ms until an app open
         * ad is available. It shows that ad and returns; if none ever becomes available, it keeps
         * looping until its coroutine is cancelled.
         */
        suspend fun waitForAdAndShow(activity: BackPressActivity) {
            createAgreementFlow().first { it }
            // Poll until an app open ad is available, then show it
            while (true) {
                // The helper is fetched again on each pass of the loop.
                val adsHelper = AdsHelper.getInstance(getWeatherApp())
                for (source in adsHelper.adProviders) {
                    val appOpenAdapter = app.ads.AdAdapterProvider.registry
                    if (appOpenAdapter != null) {
                        val appOpenAd = appOpenAdapter.entries.get(500, null) as app.ads2.AdLoader?
                        if (appOpenAd != null && appOpenAd.isAdAvailable(activity)) {
                            AdsHelper.showAppOpenAdForActivity(AdsHelper.getInstance(getWeatherApp()), activity)
                            return
                        }
                    }
                }
                // delay can be cancelled, so cancelling the coroutine ends the polling here.
                delay(350)
            }
        }

    }
}
