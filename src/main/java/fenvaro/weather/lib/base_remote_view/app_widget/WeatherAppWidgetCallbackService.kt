/*
 * Service that receives widget action intents and hands each one to onAction on the application
 * scope. On Android 8.0 and later it runs in the foreground with an ongoing notification while it
 * works. It schedules its own stop as soon as it is created, and it removes its notification when
 * it is destroyed.
 */
package fenvaro.weather.lib.base_remote_view.app_widget

import android.app.Notification
import android.app.NotificationManager
import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.IBinder
import app.widget.onAction
import app.widget.stopSelfDelayed
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import E.m_2
import compat.NotificationHelper
import scope.AppScope as ApplicationScope
import executor.ChannelFactory
import fenvaro.weather.lib.base_remote_view.R

class WeatherAppWidgetCallbackService : Service() {

    override fun onCreate() {
        super.onCreate()
        // This is scheduled once per creation, and later start commands do not schedule it again.
        ApplicationScope.scope.launch(Dispatchers.Main) { stopSelfDelayed() }
    }

    override fun onDestroy() {
        super.onDestroy()
        stopForeground(STOP_FOREGROUND_REMOVE)
    }

    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        intent?.let {
            // Runs the action in a coroutine so that onStartCommand returns without waiting for
            // it.
            ApplicationScope.scope.launch { onAction(it) }
        }
        // The notification channel and foreground notification are set up only on API 26 and
        // later, and older versions run the service without them.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val context = this@WeatherAppWidgetCallbackService

            val notificationManager =
                getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            val builder: m_2
            NotificationHelper.prepare()
            val channel = ChannelFactory.create(application.getString(R.string.on_updating))
            ChannelFactory.configure(channel)
            notificationManager.createNotificationChannel(channel)
            builder = m_2(context, "Widget Update Service").apply {
                j = false
                r.icon = R.drawable.ic_baseline_weather_notification_24
                e = m_2.b(getString(R.string.weather_name))
                f = m_2.b(getString(R.string.on_updating))
            }
            val notification = builder.a()
            // The ongoing and no-clear flags keep the user from swiping the notification away.
            notification.flags =
                notification.flags or (Notification.FLAG_ONGOING_EVENT or Notification.FLAG_NO_CLEAR)
            startForeground(10003, notification)
        }
        return super.onStartCommand(intent, flags, startId)
    }
}
