package app.event

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * One recorded statistics event, a row of the `event` table. Rows wait here until
 * StatisticsEventWorker2 has uploaded them.
 */
@Entity(tableName = "event")
data class Event(
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "event_id")
    val eventId: Long,
    /**
     * 事件名
     */
    @ColumnInfo(name = "event_name")
    val eventName: String?,
    /**
     * 用户标识, may be empty; the worker then sends the install's uuid
     */
    @ColumnInfo(name = "user_id")
    val userId: String?
)
