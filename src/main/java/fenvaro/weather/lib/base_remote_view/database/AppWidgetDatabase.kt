/*
 * Room database that exposes the widget DAO.
 */
package fenvaro.weather.lib.base_remote_view.database

import android.content.Context
import androidx.room.Room
import androidx.room.RoomDatabase
import app.weather.AppWidgetDao

abstract class AppWidgetDatabase : RoomDatabase() {
    abstract fun appWidgetDao(): AppWidgetDao

    /**
     * getDatabase builds a new instance on each call, and using the application context keeps it
     * from holding on to an activity.
     */
    companion object {
        // Room finds AppWidgetDatabase_Impl beside this class by its name.
        fun getDatabase(context: Context): AppWidgetDatabase =
            Room.databaseBuilder(context.applicationContext, AppWidgetDatabase::class.java, "app_widget_database").build()
    }
}
