/*
 * Declares the Room database of the event and user tables at schema version 1 and hands out one
 * shared instance through getInstance.
 */
package com.fenvaro.promotion.statistics.db

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import app.event.Event
import app.event.User

/**
 * Statistics events waiting for upload, and the install's statistics user.
 */
@Database(entities = [Event::class, User::class], version = 1, exportSchema = false)
abstract class StatisticsDatabase : RoomDatabase() {

    abstract fun eventDao(): EventDao

    companion object {
        @Volatile
        private var instance: StatisticsDatabase? = null

        /**
         * One database per process, opened on the application context.
         */
        @JvmStatic
        fun getInstance(context: Context): StatisticsDatabase {
            // Double-checked locking: the volatile read skips the lock once the instance exists,
            // and the second read inside the lock stops two threads from each building a database.
            return instance ?: synchronized(this) {
                instance ?: Room.databaseBuilder(
                    context.applicationContext,
                    StatisticsDatabase::class.java,
                    "statistics_event.db"
                ).build().also { instance = it }
            }
        }
    }
}
