package com.ixvovan.yuanqi.database.table

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A lock rule, table `lock`. Times are milliseconds from midnight; weeks and whiteListApp are
 * comma-terminated lists ("一,三,", "pkg1,pkg2,").
 */
@Entity(tableName = "lock")
data class LockEntity(
    @PrimaryKey(autoGenerate = true) var id: Long = 0,
    var name: String = "",
    var lockStartTimeStamp: Long = 0,
    var lockEndTimeStamp: Long = 0,
    var suspendEndTimeStamp: Long = 0,
    var suspendStartTimeStamp: Long = 0,
    var isRepeat: Int = 0,
    var weeks: String = "",
    var isActivate: Int = 0,
    var isLimitUpdate: Int = 0,
    var whiteListApp: String = "",
    var updateTimeStamp: Long = 0,
    var startVibrator: Int = 0,
    var endVibrator: Int = 0,
)
