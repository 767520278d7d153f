package dao

import androidx.room.Dao

/** The DAO of the weather database (WeatherDatabase); no query of it is called yet. */
@Dao
interface WeatherDao
