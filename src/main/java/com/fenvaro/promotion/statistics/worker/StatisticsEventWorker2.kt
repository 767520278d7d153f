/*
 * Uploads locally stored statistics events as a WorkManager job and deletes them once the server
 * accepts them. doWork first needs at least one pending user row for its uuid and an app id passed
 * in the input data under "app_name". It then asks getPendingEvents for the stored events grouped
 * by name. Several names are sent together as one JSON count map through statisticsEventList,
 * while a single name is sent as one event with its count through statisticsEvent. An HTTP
 * failure, a missing body, a head code other than 200 or a thrown exception returns retry, so
 * events are deleted only after a confirmed upload.
 */
package com.fenvaro.promotion.statistics.worker

import android.content.Context
import android.text.TextUtils

import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.AmbiguousColumnResolver
import androidx.work.Worker
import androidx.work.WorkerParameters

import com.fenvaro.promotion.statistics.db.StatisticsDatabase
import com.google.android.gms.internal.measurement.A1_2
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory

import app.event.Event
import network.RetrofitClient

class StatisticsEventWorker2(
    val appContext: Context,
    val workerParams: WorkerParameters
) : Worker(appContext, workerParams) {
    /**
     * Opened on first use, so building the worker does not touch the database.
     */
    val database by lazy { StatisticsDatabase.getInstance(appContext) }

    override fun doWork(): Result {
        val pendingUsers = database.eventDao().getPendingEvents()
        if (pendingUsers.isEmpty()) {
            // No user row means there is no uuid to send, which ends the work as failure rather
            // than retry.
            return Result.failure()
        }
        val firstUser = pendingUsers[0]
        // Groups keep the query's order; an empty map means there is nothing to upload, so the
        // work succeeds.
        val map = getPendingEvents()
        if (map.isEmpty()) {
            return Result.success()
        }
        // 应用唯一标识
        val appId = workerParams.inputData.getString("app_name")
        if (appId.isNullOrEmpty()) {
            return Result.failure()
        }
        val context = appContext
        // 应用版本号
        val appVersion = A1_2.o(context)
        val headers = hashMapOf(
            "Content-Type" to "application/x-www-form-urlencoded",
            "Accept" to "application/json"
        )
        try {
            if (map.size > 1) {
                // Counts events per name: three "open" and two "click" events give
                // {"open":3,"click":2}. A null name is stored under the empty key, so it merges
                // with events whose name is already empty.
                val dataMap = LinkedHashMap<String?, Int>()
                for ((key, value) in map) {
                    if (value.isEmpty()) continue
                    dataMap[key ?: ""] = (dataMap[key ?: ""] ?: 0) + value.size
                }
                val moshi = Moshi.Builder()
                    .add(KotlinJsonAdapterFactory())
                    .build()
                // Moshi's adapter for a plain Map writes one JSON object, which is sent as the
                // form field data.
                val json = moshi.adapter(Map::class.java).toJson(dataMap)
                val params = hashMapOf(
                    "uu" to firstUser.uuid,
                    "ii" to appId,
                    "app_ver" to appVersion,
                    "data" to json
                )
                val apiResponse =
                    RetrofitClient.getInstance(context).statisticsEventList(headers, params)
                        .execute()

                // Retry returns before any delete, so the same events are read and sent again on
                // the next run.
                if (!apiResponse.isSuccessful) {
                    return Result.retry()
                }
                val response = apiResponse.body() ?: return Result.retry()
                if (response.head.code != 200) {
                    return Result.retry()
                }

                // Every group read for this upload is removed, including groups whose lists are
                // empty.
                map.forEach {
                    val daoEvents = it.value
                    database.eventDao().delete(daoEvents)
                }
            } else {
                val entry = map.entries.firstOrNull()
                val eventName = if (entry != null) entry.key else ""
                val daoEvents = entry?.value ?: mutableListOf()
                if (daoEvents.isEmpty()) return Result.success()

                // The first event's user id is used when it is not empty; otherwise the first
                // pending user's uuid is sent.
                val uuid =
                    if (TextUtils.isEmpty(daoEvents[0].userId)) firstUser.uuid else daoEvents[0].userId
                val params = hashMapOf(
                    "uu" to uuid,
                    "evn" to eventName,
                    "ii" to appId,
                    "app_ver" to appVersion,
                    "val" to daoEvents.size.toString()
                )
                val apiResponse =
                    RetrofitClient.getInstance(context).statisticsEvent(headers, params)
                        .execute()
                if (!apiResponse.isSuccessful) {
                    return Result.retry()
                }
                val response = apiResponse.body() ?: return Result.retry()
                if (response.head.code != 200) {
                    return Result.retry()
                }
                // Only this one group's events are deleted, and all of them were counted in val.
                database.eventDao().delete(daoEvents)
            }
            return Result.success()
        } catch (e: Exception) {
            // Any exception, from the network call or from the delete, ends in retry.
            e.printStackTrace()
            return Result.retry()
        }
    }

    /**
     * Groups up to 50 stored events by their event name.
     */
    private fun getPendingEvents(): Map<String?, MutableList<Event>> {
        // The self join on event_id pairs each row with its own record, and LIMIT 50 caps the
        // rows, so at most 50 events come back per run. The query has no bound arguments, hence
        // the 0.
        val query = RoomSQLiteQuery.acquire(
            "SELECT child.event_name, parent.* FROM event AS child JOIN event AS parent ON child.event_id == parent.event_id LIMIT 50",
            0
        )
        val roomDatabase: RoomDatabase = database.eventDao().db
        // This is a blocking query, and Room asserts that it is not run inside a suspending
        // transaction.
        roomDatabase.assertNotSuspendingTransaction()
        val cursor = roomDatabase.query(query)
        val map: MutableMap<String?, MutableList<Event>> = LinkedHashMap()
        try {
            // Resolves which cursor column belongs to which copy of the table. The first entry is
            // child.event_name, and the second holds the parent's event_name, event_id and user_id
            // in that order.
            val indexes = AmbiguousColumnResolver.resolve(
                cursor.columnNames,
                arrayOf(arrayOf("event_name"), arrayOf("event_name", "event_id", "user_id"))
            )
            while (cursor.moveToNext()) {
                val eventName = if (cursor.isNull(indexes[0][0])) null else cursor.getString(indexes[0][0])
                val eventList: MutableList<Event>
                if (map.containsKey(eventName)) {
                    eventList = map[eventName]!!
                } else {
                    eventList = ArrayList()
                    map[eventName] = eventList
                }
                // Rows without a joined event only register the name
                if (cursor.isNull(indexes[1][0]) && cursor.isNull(indexes[1][1]) && cursor.isNull(indexes[1][2])) {
                    continue
                }
                val name = if (cursor.isNull(indexes[1][0])) null else cursor.getString(indexes[1][0])
                // event_id is read without a null check: the join only matches rows whose event_id
                // is not null.
                val eventId = cursor.getLong(indexes[1][1])
                val userId = if (cursor.isNull(indexes[1][2])) null else cursor.getString(indexes[1][2])
                eventList.add(Event(eventId, name, userId))
            }
        } finally {
            // The cursor and the pooled query are released even when reading fails.
            cursor.close()
            query.release()
        }
        return map
    }
}
