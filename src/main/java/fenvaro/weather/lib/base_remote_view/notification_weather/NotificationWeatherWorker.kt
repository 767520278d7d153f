/*
 * WorkManager worker that starts the reschedule coroutine on the application scope.
 */
package fenvaro.weather.lib.base_remote_view.notification_weather

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import androidx.work.ListenableWorker.Result as p_2
import T7.E_2
import T7.w_2
import scope.AppScope as ApplicationScope
import app.notification.RescheduleCoroutine
import kotlinx.coroutines.launch

class NotificationWeatherWorker(
    context: Context,
    workerParams: WorkerParameters,
) : Worker(context, workerParams) {

    override fun doWork(): p_2 {
        // The coroutine is launched but not awaited, so success is reported at once and errors
        // inside it never make the work fail or retry.
        ApplicationScope.scope.launch(E_2.a, block = RescheduleCoroutine())
        return p_2.success()
    }
}
