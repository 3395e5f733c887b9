package com.ixvovan.yuanqi.database.base

import androidx.room.Database
import androidx.room.RoomDatabase
import app.database.LimitDao
import app.database.LimitDaoImpl
import app.database.LockDao
import app.database.LockDaoImpl
import com.ixvovan.yuanqi.database.table.LimitEntity
import com.ixvovan.yuanqi.database.table.LockEntity

/**
 * The app's Room database; App builds it at start and stores it in mDatabase.
 */
@Database(entities = [LockEntity::class, LimitEntity::class], version = 1, exportSchema = false)
abstract class MyDataBase : RoomDatabase() {

    fun limitDao(): LimitDao = LimitDaoImpl(this)

    fun lockDao(): LockDao = LockDaoImpl(this)

    companion object {
        // RoomDatabase has a field mDatabase of its own, so the instance is held under another name.
        private var instance: MyDataBase? = null

        var mDatabase: MyDataBase
            get() = instance!!
            set(value) {
                instance = value
            }

        fun getInstance(): MyDataBase = mDatabase
    }
}
