/*
 * Holds one Wi-Fi network for the list and lets it travel between screens as a Parcelable. The
 * constructor's ssid, bssid and encryption become name, macAddress and capabilities, and
 * writeToParcel and createFromParcel must keep the same field order.
 */
package com.jallenia.base.data.model

import android.os.Parcel
import android.os.Parcelable

/** A Wi-Fi network in the list: what the scan saw, and what the app knows of it. */
class WifiObj(
    ssid: String,
    bssid: String,
    encryption: String,
    val level: Int = 0,
    val isConnected: Boolean = false,
    val networkId: Int = 0,
    /** the phone has a saved configuration for it */
    val saved: Boolean = false,
    var password: String = "",
    val isConnectedToday: Boolean = false
) : Parcelable {
    val name = ssid
    val macAddress = bssid
    val capabilities = encryption
    /**
     * Starts equal to isConnected and is not written to the parcel, so a copy read back has it set
     * from isConnected again.
     */
    var isConnecting = isConnected
    var isSharedWifi = false

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        dest.writeString(macAddress)
        dest.writeString(capabilities)
        dest.writeInt(level)
        dest.writeInt(if (isConnected) 1 else 0)
        dest.writeInt(networkId)
        dest.writeInt(if (saved) 1 else 0)
        dest.writeString(password)
        dest.writeInt(if (isConnectedToday) 1 else 0)
        // isSharedWifi is not a constructor argument, so it goes last and createFromParcel sets it
        // after construction.
        dest.writeInt(if (isSharedWifi) 1 else 0)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<WifiObj> {
        /**
         * A null string read back becomes empty.
         */
        override fun createFromParcel(source: Parcel) = WifiObj(
            source.readString().orEmpty(), source.readString().orEmpty(), source.readString().orEmpty(),
            source.readInt(), source.readInt() == 1, source.readInt(), source.readInt() == 1,
            source.readString().orEmpty(), source.readInt() == 1
        ).apply { isSharedWifi = source.readInt() == 1 }

        override fun newArray(size: Int) = arrayOfNulls<WifiObj>(size)
    }
}
