/*
 * Suspend wrappers that forward MAC-address lookups and inserts to the Room DAO; the database
 * opens lazily on first use.
 */
package com.jallenia.wifi.ui.wifi.dao

import com.jallenia.base.data.model.WifiEntity

object WifiEntityDao {
    private val database by lazy {
        WifiDataBase.getDatabase()
    }

    private val dao by lazy {
        database.wifiDao()
    }

    suspend fun queryWifiList(macAddress: String) = dao.query(macAddress)

    suspend fun insertWifi(wifiEntity: WifiEntity) = dao.insert(wifiEntity)

}
