/*
 * Declares the Room database for WifiEntity rows and hands out one shared instance; callers reach
 * its WifiDao through getDatabase().wifiDao().
 */
package com.jallenia.wifi.ui.wifi.dao

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.jallenia.base.data.model.WifiEntity
import com.jallenia.base.util.Utils
import unnamed.WifiDao

@Database(entities = [WifiEntity::class], version = 2, exportSchema = false)
abstract class WifiDataBase : RoomDatabase() {
    abstract fun wifiDao(): WifiDao

    companion object {

        private var instance: WifiDataBase? = null

        /**
         * Built on the first call from the app context into the file database_wifi; the second
         * null check inside the lock stops two racing threads from both building it.
         */
        fun getDatabase(): WifiDataBase {
            if (instance == null) {
                synchronized(WifiDataBase::class.java) {
                    if (instance == null) {
                        // 创建对象
                        instance = Room.databaseBuilder(
                            Utils.getApp(),
                            WifiDataBase::class.java,
                            "database_wifi"
                        )
                            .build()
                    }
                }
            }
            // 返回
            return instance!!
        }
    }
}
