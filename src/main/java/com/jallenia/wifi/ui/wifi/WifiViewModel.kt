/*
 * Backs the wifi screen. It saves connected networks locally through WifiEntityDao, sends share,
 * report and unshare requests, and fetches connection rewards, point totals and nearby shared wifi
 * from the api. Each method passes work to launch. Network calls are wrapped in execute, whose
 * Result is checked against Result.Success in the second block. Outcomes reach the UI through
 * callbacks or the two LiveData fields. getPointInfo and receiveConnectWifiPoint both write the
 * shared PointInfoHelper.pointInfo, so point totals read elsewhere depend on whichever of them ran
 * last.
 */
package com.jallenia.wifi.ui.wifi

import androidx.lifecycle.MutableLiveData
import com.jallenia.base.base.BaseRepository
import com.jallenia.base.base.BaseViewModel
import com.jallenia.base.data.bean.PointInfoBean
import com.jallenia.base.data.bean.ReceiveGoldData
import com.jallenia.base.data.bean.SharedWifiBean
import com.jallenia.base.data.model.WifiEntity
import com.jallenia.base.data.net.Result
import com.jallenia.base.data.net.api
import com.jallenia.base.data.net.execute
import com.jallenia.base.manager.PointInfoHelper
import com.jallenia.wifi.ui.wifi.dao.WifiEntityDao
import unnamed.ToastUtil

class WifiViewModel : BaseViewModel<BaseRepository<*>>() {

    /**
     * Set only by getPointInfo on success, holding the same object that is stored in
     * PointInfoHelper.pointInfo.
     */
    val pointInfoLiveData = MutableLiveData<PointInfoBean>()
    /**
     * Written with postValue by getNearbySharedWifi. A null or non-success outcome posts an empty
     * list, so observers still get a list.
     */
    val sharedWifiLiveData = MutableLiveData<List<SharedWifiBean>>()

    /**
     * 保存当前连接的wifi信息
     */
    fun saveConnectedWifi(macAddress: String, name: String, password: String) {
        launch({
            // The record is looked up by MAC address and only the first match is used, so the MAC
            // acts as the record's key.
            val query = WifiEntityDao.queryWifiList(macAddress)
            val entity: WifiEntity
            if (query.isEmpty()) {
                entity = WifiEntity(macAddress, name, password, System.currentTimeMillis())
            } else {
                entity = query[0]
                entity.name = name
                // An empty password keeps the stored one, so reconnecting to a saved network
                // without typing the password leaves the earlier password in place.
                if (password.isNotEmpty()) {
                    entity.password = password
                }
                entity.lastConnectTime = System.currentTimeMillis()

            }
            WifiEntityDao.insertWifi(entity)
        })
    }

    fun shareWifi(macAddress: String, name: String, password: String, lon: Double, lat: Double) {
        launch({
            // No result block is passed, so the caller is never told whether sharing succeeded.
            execute {
                val parames = HashMap<String, String>()
                parames["wifiMac"] = macAddress
                parames["wifiName"] = name
                parames["password"] = password
                parames["lon"] = lon.toString()
                parames["lat"] = lat.toString()
                api.shareWifi(parames)
            }
        })
    }

    fun reportWifi(
        name: String,
        lon: Double,
        lat: Double,
        onSuccess: () -> Unit
    ) {
        launch({
            val parames = HashMap<String, String>()
            parames["wifiName"] = name
            parames["lon"] = lon.toString()
            parames["lat"] = lat.toString()
            execute {
                api.reportWifi(parames)
            }
        }, {
            // onSuccess runs only for Result.Success. Other outcomes produce no feedback here,
            // while unshareWifi shows a toast.
            if (it is Result.Success) {
                onSuccess.invoke()
            }
        })
    }

    fun getConnectedWifiByMacAddr(macAddress: String, onSuccess: (WifiEntity?) -> Unit) {
        launch({
            WifiEntityDao.queryWifiList(macAddress)
        }, {
            // Gives null when nothing is saved for this MAC, otherwise the first match.
            if (it.isEmpty()) {
                onSuccess.invoke(null)
            } else {
                onSuccess.invoke(it[0])
            }
        })
    }

    /**
     * 取消分享wifi
     */
    fun unshareWifi(
        macAddress: String,
        name: String,
        password: String,
        onSuccess: () -> Unit
    ) {
        launch({
            execute {
                var parames = HashMap<String, String>()
                parames["wifiMac"] = macAddress
                parames["wifiName"] = name
                // The password goes under the key "wifiPassword" here, while shareWifi sends it
                // under "password".
                parames["wifiPassword"] = password
                api.unshareWifi(parames)
            }
        }, {
            if (it is Result.Success) {
                onSuccess.invoke()
            } else {
                ToastUtil.showToast("输入信息有误")
            }
        })
    }

    /**
     * 领取连接wifi奖励
     */
    fun receiveConnectWifiPoint(macAddress: String, onSuccess: (ReceiveGoldData) -> Unit) {
        launch({
            execute {
                var parames = HashMap<String, String>()
                parames["wifiMac"] = macAddress
                api.receiveConnectWifiPoint(parames)
            }
        }, {
            // The callback runs before money and point are copied into PointInfoHelper.pointInfo,
            // so code inside onSuccess still reads the old totals there.
            if (it is Result.Success) {
                onSuccess.invoke(it.data)
                PointInfoHelper.pointInfo.money = it.data.money
                PointInfoHelper.pointInfo.point = it.data.point
            }
        })
    }

    /**
     * 获取金币信息
     */
    fun getPointInfo() {
        launch({
            execute {
                val parames = HashMap<String, String>()
                // The map stays empty, so the request carries no arguments.
                api.pointInfo(parames)
            }
        }, {
            if (it is Result.Success) {
                // This replaces the shared point object entirely, while receiveConnectWifiPoint
                // only updates its money and point fields.
                PointInfoHelper.pointInfo = it.data
                pointInfoLiveData.value = it.data
            }
        })
    }

    /**
     * 获取附近wifi数据
     */
    fun getNearbySharedWifi(
        lon: Double, lat: Double
    ) {
        launch({
            execute {
                val parames = HashMap<String, String>()
                parames["lon"] = lon.toString()
                parames["lat"] = lat.toString()
                api.getNearbySharedWifi(parames)
            }
        }, {
            if (it is Result.Success) {
                if (it.data != null) {
                    sharedWifiLiveData.postValue(it.data)
                }else{
                    sharedWifiLiveData.postValue(ArrayList())
                }
            }else{
                sharedWifiLiveData.postValue(ArrayList())
            }
        }, {
            sharedWifiLiveData.postValue(ArrayList())
        })
    }

}
