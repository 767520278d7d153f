package fenvaro.weather.lib.base_remote_view.database

import androidx.room.RoomDatabase as v_2
import app.weather.AppWidgetDao

abstract class AppWidgetDatabase : v_2() {
    /**
     * Left abstract so the concrete database subclass supplies the DAO instance.
     */
    abstract fun getWidgetDao(): AppWidgetDao
}
