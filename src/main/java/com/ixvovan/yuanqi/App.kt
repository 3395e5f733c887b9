package com.ixvovan.yuanqi

import android.app.Application
import androidx.room.Room
import com.ixvovan.yuanqi.database.base.MyDataBase

/**
 * Builds the rule database when the app starts. The screens and services query it on the main
 * thread, as they are written.
 */
class App : Application() {
    override fun onCreate() {
        super.onCreate()
        MyDataBase.mDatabase = Room.databaseBuilder(this, MyDataBase::class.java, "yuanqi.db")
            .allowMainThreadQueries()
            .build()
    }
}
