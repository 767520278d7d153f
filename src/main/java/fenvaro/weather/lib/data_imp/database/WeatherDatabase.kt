/*
 * Room database base class that hands out its WeatherDao through the abstract weatherDao()
 * accessor.
 */
package fenvaro.weather.lib.data_imp.database

import androidx.room.RoomDatabase as v_2

import dao.WeatherDao

abstract class WeatherDatabase: v_2() {
    abstract fun weatherDao(): WeatherDao
}
