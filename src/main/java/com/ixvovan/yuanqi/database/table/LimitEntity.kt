package com.ixvovan.yuanqi.database.table

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A daily use limit, table `limit`. Times are milliseconds from midnight; useTime is what the
 * limited apps used today.
 */
@Entity(tableName = "limit")
data class LimitEntity(
    @PrimaryKey(autoGenerate = true) var id: Long = 0,
    var name: String = "",
    var limitStartTimeStamp: Long = 0,
    var limitEndTimeStamp: Long = 0,
    var limitUseTimeStamp: Long = 0,
    var updateStartTimeStamp: Long = 0,
    var updateEndTimeStamp: Long = 0,
    var useTime: Long = 0,
    var weeks: String = "",
    var whiteListApp: String = "",
    var isActivate: Int = 0,
    var isForceUpdate: Int = 0,
    var updateTimeStamp: Long = 0,
)
