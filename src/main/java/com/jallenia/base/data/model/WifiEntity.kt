package com.jallenia.base.data.model

import androidx.room.Entity
import androidx.room.PrimaryKey

/** A network the user has connected to, with its password: one row per access point (MAC). */
@Entity(tableName = "wifi")
data class WifiEntity(
    @PrimaryKey val macAddress: String,
    var name: String,
    var password: String,
    var lastConnectTime: Long
)
