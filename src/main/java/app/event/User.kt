package app.event

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * The install's anonymous statistics user, a row of the `user` table. StatisticsInitializer
 * stores one random uuid on the first start; the worker sends it as "uu".
 */
@Entity(tableName = "user")
data class User(
    @PrimaryKey
    @ColumnInfo(name = "uuid")
    val uuid: String
)
