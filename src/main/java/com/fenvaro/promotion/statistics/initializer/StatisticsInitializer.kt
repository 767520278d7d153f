package com.fenvaro.promotion.statistics.initializer

import android.content.Context
import androidx.startup.Initializer
import androidx.work.Constraints
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.NetworkType
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import androidx.work.WorkManagerInitializer
import androidx.work.Data
import app.event.User
import com.fenvaro.promotion.statistics.db.StatisticsDatabase
import com.fenvaro.promotion.statistics.worker.StatisticsEventWorker2
import java.util.UUID
import java.util.concurrent.TimeUnit
import kotlin.concurrent.thread

/**
 * Starts the statistics upload: makes sure the install has its statistics user and schedules
 * StatisticsEventWorker2 to send the stored events periodically while a network is connected.
 */
class StatisticsInitializer : Initializer<WorkManager> {

    override fun create(context: Context): WorkManager {
        val appContext = context.applicationContext
        // Room refuses the main thread, and AppInitializer runs on the caller's.
        thread(name = "statistics-user") {
            val dao = StatisticsDatabase.getInstance(appContext).eventDao()
            if (dao.getPendingEvents().isEmpty()) {
                dao.insertUser(User(UUID.randomUUID().toString()))
            }
        }
        val request = PeriodicWorkRequest.Builder(
            StatisticsEventWorker2::class.java, UPLOAD_INTERVAL_HOURS, TimeUnit.HOURS
        )
            .setConstraints(
                Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build()
            )
            .setInputData(Data.Builder().putString("app_name", appContext.packageName).build())
            .build()
        val workManager = WorkManager.getInstance(appContext)
        workManager.enqueueUniquePeriodicWork(WORK_NAME, ExistingPeriodicWorkPolicy.KEEP, request)
        return workManager
    }

    override fun dependencies(): List<Class<out Initializer<*>>> =
        listOf(WorkManagerInitializer::class.java)

    companion object {
        const val WORK_NAME = "StatisticsEventWorker2"
        const val UPLOAD_INTERVAL_HOURS = 1L
    }
}
