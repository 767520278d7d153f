/*
 * Application class that starts the weather app's shared libraries and app-wide hooks. onCreate
 * runs initLibraries first, which calls the superclass onCreate and then fills the global holders
 * (module context, repository, application references). Only then does Globals.initializer run, so
 * it can read those holders. After that, onCreate registers the activity state tracker, sets the
 * privacy link and callback, starts Globals.starter, and launches the weather database setup on
 * AppScope without waiting for it.
 */
package fenvaro.weather.app.weather_12

import P.b_2
import callbacks.AppCallback
import common.Globals
import config.ApplicationConfig
import fenvaro.weather.lib.base_remote_view.app_widget.WeatherAppWidget5x2ConfigActivity
import fenvaro.weather.lib.base_remote_view.app_widget.WeatherAppWidgetResizeableConfigActivity
import app.analytics.ActivityState
import datastore.DataStoreUtils
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import net.fenvaro.android.xmlparser.application.AbstractApplication
import app.config.PrivacyConfig
import app.forecast.DataStores
import app.forecast.WeatherRepository
import java.util.ArrayList

class App : AbstractApplication(), ApplicationConfig, appconfig.AppConfigProvider {

    /**
     * In-memory flag that is reset to false on every start; the stored consent is read by
     * isPrivacyAgreed instead.
     */
    val privacyAgreed = MutableStateFlow(false)

    /** Set once the saved cities have been read at start. */
    val loadedFlag = java.util.concurrent.atomic.AtomicBoolean(false)

    /** There is no purchase in this app: never premium. */
    fun isPremium(): Boolean = false

    override fun activityClasses(): ArrayList<Class<*>> {
        // Extends the superclass list with the two widget configuration activities.
        return super.activityClasses().apply {
            add(WeatherAppWidgetResizeableConfigActivity::class.java)
            add(WeatherAppWidget5x2ConfigActivity::class.java)
        }
    }

    override fun contactInfo(): b_2 {
        return b_2("chanel.weather.forecast.live", "contact@studio.example")
    }

    override fun appName(): String {
        return "Weather12"
    }

    suspend fun isPrivacyAgreed(): Boolean {
        // Takes the first value of the isAgreePrivacy key and treats a missing value as not
        // agreed.
        return DataStoreUtils.booleanFlow(DataStoreUtils.getDataStore(this), "isAgreePrivacy")
            .first() ?: false
    }

    fun initLibraries() {
        // The superclass onCreate is called here rather than in onCreate, so it must stay the
        // first step.
        super.onCreate()
        DataStores.moduleContext = this
        WeatherRepository.weatherRepository = WeatherRepository()
        Globals.application = this
        app.weather.util.WeatherApp = this
        Globals.initializer.initialize()
    }

    override fun onCreate() {
        initLibraries()
        registerActivityLifecycleCallbacks(ActivityState.tracker)
        privacyAgreed.value = false
        PrivacyConfig.privacyUrl = "https://studio.example/privacy"
        Globals.callback = AppCallback(14)
        Globals.starter.start()
        scope.AppScope.scope.launch { app.weather.WeatherDbHelper.init(this@App) }
    }

}
