package fenvaro.weather.lib.base_remote_view.notification_weather

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import androidx.work.ListenableWorker.Result as p_2
import T7.E_2
import T7.w_2
import core.ApplicationScope
import app.notification.RescheduleCoroutine

class NotificationWeatherWorker(
    context: Context,
    workerParams: WorkerParameters,
) : Worker(context, workerParams) {

    override fun doWork(): p_2 {
        // The coroutine is launched on the application scope and not awaited, so success is
        // reported before rescheduling finishes.
        w_2.l(ApplicationScope.scope, E_2.a, RescheduleCoroutine(2, null), 2)
        return p_2.success()
    }
}
