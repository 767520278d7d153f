package app.storage

import android.content.Context
import androidx.room.Room
import L5.CityDao
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// The saved-city database, opened once for the process.

@Volatile
private var database: CityDatabase? = null

/** Opens the database, if it is not open yet. */
@Synchronized
fun initDatabase(context: Context): CityDatabase {
    return database ?: Room.databaseBuilder(context.applicationContext, CityDatabase::class.java, "city_database")
        .build()
        .also { database = it }
}

/** Runs the block with the city DAO, off the main thread. */
suspend fun <T> withDatabase(block: suspend (CityDao) -> T): T {
    val db = database ?: throw IllegalStateException("The city database is not opened yet")
    return withContext(Dispatchers.IO) { block(db.cityDao()) }
}
