package app.notification

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.widget.RemoteViews
import androidx.core.app.NotificationCompat
import androidx.startup.AppInitializer
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import androidx.work.WorkManagerInitializer
import app.core.AppRuntime
import app.core.Dimens
import app.datastore2.PrefStore
import app.forecast.CityWeather
import app.forecast.WeatherRepository
import app.sync.BuiltInTheme
import app.sync.WidgetItem
import app.weather.cards.DailyForecast
import app.weather.cards.HourlyForecast
import com.google.android.gms.internal.measurement.y1_2
import common.CommonUtils
import fenvaro.weather.lib.base_remote_view.R
import fenvaro.weather.lib.base_remote_view.cos_view._NotificationRootView
import fenvaro.weather.lib.base_remote_view.notification_weather.NotificationWeatherWorker
import java.util.concurrent.TimeUnit
import kotlin.jvm.internal.Ref
import kotlin.math.roundToInt
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import sync.WeatherSync
import weather.widget.WidgetBinder

/**
 * The ongoing weather notification: shown while "NotificationWeather.show" is on, drawn in the
 * theme stored under "NotificationWeather.theme", and refreshed periodically by
 * NotificationWeatherWorker.
 */
class WeatherNotification private constructor() {

    companion object {
        const val CHANNEL_ID = "NotificationWeather"
        const val NOTIFICATION_ID = 10004
        const val WORK_NAME = "NotificationWeatherWorker"
        const val REFRESH_INTERVAL_MINUTES = 60L

        @JvmField
        val instance = WeatherNotification()

        /** The running theme save; a newer theme choice cancels it. */
        @JvmField
        var themeJob: T7.c0? = null

        /** The running switch change; a newer toggle cancels it. */
        @JvmField
        var notificationJob: Job? = null

        /** The notification themes, in the order the theme list shows them. */
        @JvmField
        val themes: List<WidgetItem> = listOf(BuiltInTheme(2), BuiltInTheme(3), BuiltInTheme(4), BuiltInTheme(5))

        private val mutex = Mutex()

        /**
         * Applies the stored switch: on, the refresh work is scheduled and the notification
         * rebuilt; off, both are removed.
         */
        suspend fun refresh() {
            AppRuntime.ensureInitialized()
            val context = AppRuntime.context()
            val show = PrefStore.getBoolean(PrefStore.of(context), "NotificationWeather.show", false)
            if (show) {
                schedule(context)
                showNotification()
            } else {
                workManager(context).cancelUniqueWork(WORK_NAME)
                notificationManager(context).cancel(NOTIFICATION_ID)
            }
        }

        /**
         * Builds the notification from the first saved city's forecast and posts it. With no city
         * or no forecast yet, nothing is posted.
         */
        suspend fun showNotification() = mutex.withLock {
            val context = AppRuntime.context()
            val themeKey = PrefStore.getString(PrefStore.of(context), "NotificationWeather.theme")
            // An unknown or missing theme key falls back to the first theme.
            val theme = themes.firstOrNull { it.key() == themeKey } ?: themes[0]

            // Starts the repository's load if it hasn't run; the snapshot waits for it.
            WeatherRepository.cancelLoading(y1_2.e())
            val weather = y1_2.e().snapshotItems().firstOrNull() ?: return@withLock
            // As for the widgets, up to 10 entries of each list are shown; an empty list is
            // fetched once more before the notification gives up.
            val hourlyFlow = CommonUtils.limit(flow { weather.hourly()?.forEach { emit(it) } }, 10)
            val dailyFlow = CommonUtils.limit(flow { weather.daily()?.forEach { emit(it) } }, 10)
            if (hourlyFlow.toList().isEmpty() || dailyFlow.toList().isEmpty()) {
                WeatherSync.update(weather)
            }
            val hours = Ref.ObjectRef<List<*>>()
            val days = Ref.ObjectRef<List<*>>()
            hours.element = hourlyFlow.toList()
            days.element = dailyFlow.toList()
            if (hours.element.isEmpty() || days.element.isEmpty()) return@withLock

            val byteCount = longArrayOf(0L)
            val root = LayoutInflater.from(context).inflate(theme.layoutRes, null) as _NotificationRootView
            // The collapsed view is the theme's root itself; the expanded one is inflated from its
            // largeLayout.
            val (small, big) = coroutineScope {
                val smallJob = async(Dispatchers.Default) {
                    BindNotificationCoroutine(root, theme, weather, hours, days, byteCount)(this)
                }
                val bigJob = async(Dispatchers.Default) {
                    InflateNotificationCoroutine(root, theme, weather, hours, days, byteCount)(this)
                }
                Pair(smallJob.await() as RemoteViews, bigJob.await() as RemoteViews)
            }
            post(context, weather, small, big)
        }

        /**
         * Binds the forecast into view, lays it out at the notification's width and returns
         * RemoteViews showing it as one bitmap. The bitmap's size is added to ids[0].
         */
        @Suppress("UNCHECKED_CAST")
        suspend fun buildRemoteViews(
            view: View,
            theme: WidgetItem,
            settings: CityWeather,
            hours: List<*>?,
            days: List<*>?,
            ids: LongArray,
        ): RemoteViews {
            val context = AppRuntime.context()
            WidgetBinder.primary.bindForecastViews(
                view, theme, settings,
                (hours ?: emptyList<HourlyForecast>()) as List<HourlyForecast>,
                (days ?: emptyList<DailyForecast>()) as List<DailyForecast>,
                ids
            )
            // From Android 12 the system draws the notification's side margins itself.
            val displayWidth = context.resources.displayMetrics.widthPixels
            val width = if (Build.VERSION.SDK_INT >= 31) displayWidth - Dimens.dp(32).roundToInt() else displayWidth
            // The collapsed view may be 64dp high, the expanded one 256dp.
            val maxHeight = Dimens.dp(if (view is _NotificationRootView) 64 else 256).roundToInt()
            view.measure(
                View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(maxHeight, View.MeasureSpec.AT_MOST)
            )
            val height = view.measuredHeight.coerceAtLeast(1)
            WidgetBinder.measureAndLayout(view, width, height)
            WidgetBinder.updateAllWeatherGroups(view)
            WidgetBinder.measureAndLayout(view, width, height)
            val bitmap = WidgetBinder.createViewBitmap(view)
            ids[0] += bitmap.byteCount.toLong()
            val remoteViews = RemoteViews(context.packageName, R.layout.wrv_notification_remote)
            remoteViews.setImageViewBitmap(R.id.wrv_notification_image, bitmap)
            return remoteViews
        }

        private fun schedule(context: Context) {
            val request = PeriodicWorkRequest.Builder(
                NotificationWeatherWorker::class.java, REFRESH_INTERVAL_MINUTES, TimeUnit.MINUTES
            ).build()
            // KEEP leaves a running schedule as it is, so each refresh doesn't restart the period.
            workManager(context)
                .enqueueUniquePeriodicWork(WORK_NAME, ExistingPeriodicWorkPolicy.KEEP, request)
        }

        // Through androidx.startup, so WorkManager is initialized once whichever of the
        // notification and the statistics upload needs it first.
        private fun workManager(context: Context): WorkManager =
            AppInitializer.getInstance(context).initializeComponent(WorkManagerInitializer::class.java)

        private fun notificationManager(context: Context): NotificationManager =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        private fun post(context: Context, weather: CityWeather, small: RemoteViews, big: RemoteViews) {
            val manager = notificationManager(context)
            if (Build.VERSION.SDK_INT >= 26) {
                val channel = NotificationChannel(
                    CHANNEL_ID,
                    context.getString(R.string.fixed_notification_position_setting_title),
                    NotificationManager.IMPORTANCE_LOW
                )
                channel.setShowBadge(false)
                channel.setSound(null, null)
                manager.createNotificationChannel(channel)
            }
            // A tap opens the app's launcher activity on the city shown.
            val intent = context.packageManager.getLaunchIntentForPackage(context.packageName) ?: Intent()
            intent.putExtra("cityId", weather.city.id)
            val contentIntent = PendingIntent.getActivity(
                context, NOTIFICATION_ID, intent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
            val notification = NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(R.drawable.ic_baseline_weather_notification_24)
                .setCustomContentView(small)
                .setCustomBigContentView(big)
                .setStyle(NotificationCompat.DecoratedCustomViewStyle())
                .setContentIntent(contentIntent)
                .setOngoing(true)
                .setOnlyAlertOnce(true)
                .setShowWhen(false)
                .setPriority(NotificationCompat.PRIORITY_LOW)
                .build()
            // Ongoing and no-clear keep the notification until the switch turns it off.
            notification.flags = notification.flags or Notification.FLAG_ONGOING_EVENT or Notification.FLAG_NO_CLEAR
            try {
                manager.notify(NOTIFICATION_ID, notification)
            } catch (e: SecurityException) {
                // Without POST_NOTIFICATIONS (Android 13+) the notification can't be posted.
            }
        }
    }
}
