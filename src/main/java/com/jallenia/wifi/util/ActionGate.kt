/*
 * Handles the app's Wi-Fi work from one singleton: listing nearby networks, connecting, reading
 * the current SSID and IPv4 address, location-permission and GPS checks, parsing Wi-Fi QR text,
 * reward-ad entry points and listing LAN neighbours. Each call reaches the system WifiManager
 * afresh through the application context. getWifiList merges scan results with saved
 * configurations and per-BSSID history, then sorts them strongest first with the connected network
 * on top. It needs fine location permission, which checkWifiAndLocation and
 * requestLocationPermission obtain. Connection results and client lists come back through
 * callbacks rather than return values.
 */
package com.jallenia.wifi.util

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.net.wifi.WifiConfiguration
import android.net.wifi.WifiInfo
import android.net.wifi.WifiManager
import android.net.wifi.WifiNetworkSuggestion
import android.os.Build
import android.os.Handler
import android.os.Looper
import androidx.annotation.RequiresApi
import androidx.annotation.RequiresPermission
import androidx.core.app.ActivityCompat
import androidx.fragment.app.FragmentActivity
import com.jallenia.base.base.AdBaseActivity
import com.jallenia.base.data.bean.WifiClientBean
import com.jallenia.base.data.bean.WifiQrcodeBean
import com.jallenia.base.data.model.WifiObj
import com.jallenia.base.util.AppUtil
import com.jallenia.base.util.LocationUtil
import com.jallenia.base.util.LogUtil
import com.jallenia.base.util.MMKVUtil
import com.jallenia.base.util.NetworkUtil
import com.jallenia.base.util.TimeUtil
import com.jallenia.base.util.Utils
import com.jallenia.wifi.ui.wifi.dao.WifiEntityDao
import com.google.gson.Gson
import java.io.BufferedReader
import java.io.FileReader
import java.io.InputStreamReader
import java.util.Collections
import java.util.LinkedList
import unnamed.AdIds
import unnamed.ConnectCallback
import unnamed.ErrorCode
import unnamed.PermissionHelper
import unnamed.ToastUtil
import unnamed.WifiConnectClient

object ActionGate {
//region ============ Core ============
// Asked of the current application each time, so a new application (as each test has) is not given the last one's.
private val wifiManagerLazy
get() = Utils.app.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager

val wifiManager: WifiManager
get() = wifiManagerLazy

/**
 * With Wi-Fi switched off this returns false without asking the system to scan.
 */
fun startScan(): Boolean = if (!isWifiEnabled()) false else wifiManager.startScan()
@SuppressLint("MissingPermission")
fun getConfiguredNetworks(): List<WifiConfiguration> =
try {
// A null list or any throwable, such as a denied permission, yields an empty list, so callers
// never need to handle null.
wifiManager.configuredNetworks ?: mutableListOf()
} catch (e: Throwable) {
mutableListOf()
}

@RequiresPermission(Manifest.permission.ACCESS_FINE_LOCATION)
suspend fun getWifiList(): List<WifiObj> {
val configuredList = getConfiguredNetworks()
val scanResults = wifiManager.scanResults
// Only the first scan result for each SSID is kept, so several access points sharing one name
// appear as a single entry.
val seenSsids = ArrayList<String>()
val wifiList = LinkedList<WifiObj>()
for (result in scanResults) {
if (result.SSID.isEmpty()) continue
if (seenSsids.contains(result.SSID)) continue

// getCurrentSsid is called again for each result, and it re-reads the connection info every time.
val isConnected = getCurrentSsid() == result.SSID
var networkId = 0
var saved = false
// 遍历已配置网络找 networkId
for (configuredNetwork in configuredList) {
// Saved configurations store the SSID wrapped in double quotes, while scan results do not, so the
// quotes are added before comparing.
if (configuredNetwork.SSID == "\"" + result.SSID + "\"") {
networkId = configuredNetwork.networkId
saved = true
break
}
}

//是否有历史记录
val list = WifiEntityDao.queryWifiList(result.BSSID)
val connectedToday =
if (list.isNotEmpty()) TimeUtil.isToday(list[0].lastConnectTime) else false

wifiList.add(
WifiObj(
result.SSID,
result.BSSID,
result.capabilities,
if (isConnected) -10 else result.level, // 当前连接的强度 = -10（用于排序）
isConnected,
networkId,
saved,
if(list.isNotEmpty()) list[0].password else "",
isConnectedToday = connectedToday
)
)
seenSsids.add(result.SSID)
}

if (wifiList.size > 1) {
// LevelComparator sorts by level in descending order. The connected network's level of -10 is
// above typical scan readings such as -45, so it comes first.
Collections.sort(wifiList, LevelComparator())
}
return wifiList
}

@RequiresApi(Build.VERSION_CODES.Q)
fun addNetworkSuggestion(wifiObj: WifiObj, onSuccess: () -> Unit, onFail: () -> Unit) {
val suggestion =
WifiNetworkSuggestion.Builder().setSsid(wifiObj.name)
// an open network has no passphrase, and the builder refuses an empty one
.apply { if (wifiObj.password.isNotEmpty()) setWpa2Passphrase(wifiObj.password) }
.setIsAppInteractionRequired(true)
.build()

val suggestionList = ArrayList<WifiNetworkSuggestion>()
suggestionList.add(suggestion);
// onFail and onSuccess run synchronously on the caller's thread, depending only on whether the
// platform accepted the suggestion list.
val status = wifiManager.addNetworkSuggestions(suggestionList)
if (status != WifiManager.STATUS_NETWORK_SUGGESTIONS_SUCCESS) {
onFail()
} else {
onSuccess()
}
}

fun removeNetworkSuggestion(wifiObj: WifiObj) {
// On Android 10 a suggestion equal to the one added is rebuilt, with the same SSID and passphrase,
// so it can be removed. Later versions remove every suggestion this app has registered. Earlier
// versions do nothing.
if (Build.VERSION.SDK_INT == Build.VERSION_CODES.Q) {
val suggestion =
WifiNetworkSuggestion.Builder().setSsid(wifiObj.name)
.apply { if (wifiObj.password.isNotEmpty()) setWpa2Passphrase(wifiObj.password) }
.build()
wifiManager.removeNetworkSuggestions(listOf(suggestion))
} else if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
val suggestions = wifiManager.networkSuggestions
wifiManager.removeNetworkSuggestions(suggestions)
}
}

@RequiresPermission(
allOf = [
Manifest.permission.CHANGE_WIFI_STATE,
Manifest.permission.ACCESS_WIFI_STATE
]
)
fun connectWifi(
wifiObj: WifiObj,
context: Context,
onSuccess: () -> Unit,
onFail: () -> Unit
) {
// An already-connected network that is shared or open is only re-enabled, and onSuccess fires at
// once without checking the result.
if (wifiObj.isConnected && (wifiObj.isSharedWifi || wifiObj.password.isEmpty())) {
wifiManager.enableNetwork(wifiObj.networkId, true)
onSuccess()
} else {
WifiConnectClient.create(context)
.config(wifiObj.name, wifiObj.macAddress, wifiObj.password)
.timeout(15000)
.callback(object : ConnectCallback {
override fun success() {
onSuccess()
}

override fun onError(errorCode: ErrorCode) {
onFail()
}
})
.start()
}
}

fun connect(
wifiObj: WifiObj,
context: Context,
onSuccess: () -> Unit,
onFail: () -> Unit
) {
if (wifiObj.isConnected && (wifiObj.isSharedWifi || wifiObj.password.isEmpty())) {
wifiManager.enableNetwork(wifiObj.networkId, true)
// Instead of trusting enableNetwork, the SSID is compared once, 5000 ms later on the main thread,
// to decide between success and failure.
Handler(Looper.getMainLooper()).postDelayed({
checkConnectedWifi(wifiObj, onSuccess, onFail)
}, 5000)
} else {
WifiConnector().connect(
context,
wifiObj.name,
wifiObj.macAddress,
wifiObj.password,
6000,
object : WifiConnector.Listener {
override fun onConnected() {
onSuccess()
}

override fun onFailure() {
onFail()
}
})
}
}
//endregion

//region ============= Security type =============
enum class WifiSecurity { WEP, WPA, NO_PASSWORD }

/** capabilities -> 安全类型（WEP/WPA/NO_PASSWORD） */
fun getSecurityType(capabilities: String): WifiSecurity =
when {
// WEP is tested before the password-based markers, so "[WEP][ESS]" gives WEP. A plain "[ESS]"
// gives NO_PASSWORD.
capabilities.contains("WEP") -> WifiSecurity.WEP
// WEP is checked first; WPS, WPA3 (SAE) and enterprise (EAP) networks all take a password like WPA.
capabilities.contains("PSK") || capabilities.contains("SAE") || capabilities.contains("EAP") || capabilities.contains("WPS") -> WifiSecurity.WPA
else -> WifiSecurity.NO_PASSWORD
}

/** capabilities -> 文本 */
fun getSecurityName(capabilities: String): String = when {
"WPA-PSK" in capabilities || "WPA2-PSK" in capabilities-> "WPA/WPA2 PSK"
"WPA2-EAP" in capabilities -> "WPA2-EAP"
"WEP" in capabilities -> "WEP"
"ESS" in capabilities -> "Open"
else -> "未知"
}
//endregion

//region ============= Security/connectivity helpers =============
/** 获取当前已连接 SSID；非 WiFi 网络返回 ""；<unknown ssid> 转“未知网络” */
fun getCurrentSsid(): String {
// Returns an empty string whenever the active network is not Wi-Fi, so callers comparing SSIDs
// never match in that case.
if (!NetworkUtil.isWifiData()) return ""
val info = wifiManager.connectionInfo
var ssid = info.ssid
ssid = ssid.replace("\"", "")
// "<unknown ssid>" is the platform's placeholder when the name can't be read. It is shown as the
// localized unknown-network text.
return if (ssid == "<unknown ssid>") "未知网络" else ssid
}
/** 当前连接的 WifiInfo */
fun getConnectionInfo(): WifiInfo = wifiManager.connectionInfo
/** 当前设备 IPv4 文本 */
fun getIpAddress(): String {
val ip = getConnectionInfo().ipAddress
return "${ip and 0xFF}.${(ip shr 8) and 0xFF}.${(ip shr 16) and 0xFF}.${(ip shr 24) and 0xFF}"
}
//endregion

//region ============== Permission / gate logic ==============
/** 请求定位权限，授权且 WiFi、GPS 已打开后执行 agree 回调 */
fun requestLocationPermission(activity: FragmentActivity, agree: () -> Unit = {}) {
try {
// The tips dialog stays up while the system prompt is shown and is dismissed as soon as any result
// arrives.
val dialog = ConfirmDialogUtil.showLocationTips(activity)
PermissionHelper.with(activity)
.permission(Manifest.permission.ACCESS_FINE_LOCATION)
.request { isAll, granted, deniedList ->
dialog.dismiss()
if (isAll) {
// Even after permission is granted, agree and the refresh flag wait until both Wi-Fi and GPS are
// on. Otherwise only a toast is shown.
if (!NetworkUtil.isWifiData() || !LocationUtil.isGpsEnabled()) {
ToastUtil.show("请检查WiFi、GPS是否打开")
return@request
}
agree()
MMKVUtil.save("NEED_FRESH_WIFI_LIST_GRANTED", true)
} else {
// When no rationale should be shown after a denial, the system will not prompt again, so the app's
// settings page is opened instead.
if (!ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.ACCESS_FINE_LOCATION)) {
AppUtil.toSelfSettingActivity(activity)
}
}
}
} catch (e: Exception) {
e.printStackTrace()
ToastUtil.show("当前设备不稳定，请重试")
}
}

/** 检查当前连接的 WiFi 是否为目标 WiFi */
fun checkConnectedWifi(wifiObj: WifiObj, onSuccess: () -> Unit, onFail: () -> Unit) {
LogUtil.e("${getCurrentSsid()}====${wifiObj.name}")
if (getCurrentSsid() == wifiObj.name) {
onSuccess()
} else {
onFail()
}
}

/** 统一：Wi-Fi 开关 + 定位权限 + 定位开关的门禁 */
fun checkWifiAndLocation(activity: FragmentActivity, agree: () -> Unit): Boolean {
val granted = PermissionHelper.isGranted(activity, Manifest.permission.ACCESS_FINE_LOCATION)
// When permission is missing this returns false at once, and agree may run later from the
// permission result.
if (!granted) {
requestLocationPermission(activity, agree)
return false
}
if (!NetworkUtil.isWifiData() || !LocationUtil.isGpsEnabled()) {
ToastUtil.show("请检查WiFi、GPS是否打开")
return false
}
return true
}
//endregion
//region ============= Wifi Qrcode ================
/**
* 二维码解析
* WIFI:
 * T:WPA;//密码类型
 * S: wifiSSID;//wifi名称
 * P:123654;//wifi密码
 * */
fun parseWifiQrcode(content:String):WifiQrcodeBean{
// "WIFI:T:WPA;S:home;P:123;;" becomes {"T":"WPA","S":"home","P":"123"}. Empty pieces are skipped.
// A piece's value is everything after its first colon, so a password may hold colons.
val result = content.replace("WiFi:","", ignoreCase = true).split(";")
var jsonStr = "{"
result.forEachIndexed { index, element ->
if(element.isNotEmpty()){
// A comma goes before every non-empty piece except the one at index 0.
if(index != 0){
jsonStr += ","
}
val list = element.split(":", limit = 2)
jsonStr += "\"${list[0]}\":"
// A piece with no colon leaves a key without a value, so Gson rejects the text and throws.
// isWifiQrcode catches that and returns false.
if (list.size > 1) {
val value = list[1]
jsonStr += "\"${value}\""
}
}
}
jsonStr += "}"
return Gson().fromJson(jsonStr, WifiQrcodeBean::class.java)
}
fun isWifiQrcode(content:String):Boolean{
if(!content.startsWith("WiFi:",true)){
return false
}
try {
val wifiQrcodeBean = parseWifiQrcode(content)
// A code counts as Wi-Fi only when type, SSID and password are all non-empty, so an open-network
// code without P returns false.
return wifiQrcodeBean.p.isNotEmpty() && wifiQrcodeBean.s.isNotEmpty() && wifiQrcodeBean.t.isNotEmpty()
}catch (e:Exception){
LogUtil.e(e)
}
return false
}
//endregion

//region ============= Ad =============
/** 激励视频广告：广告关闭时回调一次 onReward */
fun showRewardAd(
activity: FragmentActivity,
onReward: () -> Unit = {},
cache: Boolean = false
) {
(activity as AdBaseActivity<*, *>).loadRewardAd(
adId = AdIds.rewardVideo(),
onFinish = { onReward() }
)
}

/** 工具入口：先看激励视频，获得奖励后执行 action */
fun runAction(activity: FragmentActivity, action: () -> Unit) {
(activity as AdBaseActivity<*, *>).loadRewardAd(onReward = action)
}
//endregion

//region ============= Advanced =============
/** 获取连接到当前 WiFi 的设备列表 */
fun loadConnectedClients(onDataLoaded: (List<WifiClientBean>) -> Unit) {
val clients = mutableListOf<WifiClientBean>()
var reader: BufferedReader? = null
var process: Process? = null
try {
// Before Android 10 the ARP table file is read. From Android 10 on, the output of "ip neigh show"
// is read instead.
reader = if(Build.VERSION.SDK_INT < Build.VERSION_CODES.Q){
BufferedReader(FileReader("/proc/net/arp"))
}else{
process = Runtime.getRuntime().exec("ip neigh show")
BufferedReader(InputStreamReader(process.inputStream))
}

var line: String?
while (reader.readLine().also { line = it } != null) {
val columns = line?.trim()?.split("[ ]+".toRegex())
// Lines with fewer than five fields are skipped, such as neighbour entries that have no hardware
// address.
if (columns == null || columns.size < 5) continue
val address: String
val mac: String
if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q){
address = columns[0]
mac = columns[4]
}else{
address = columns[0]
// In the ARP file the MAC address is the fourth column, and the header row starting with "IP" is
// skipped.
mac = columns[3]
if ("IP".equals(address)) continue
}
val wifiClientBean = WifiClientBean(address, mac)
if (address.endsWith(".1")) {
wifiClientBean.name = "路由器"
clients.add(0, wifiClientBean)
} else {
clients.add(wifiClientBean)
}
}
} catch (e: Exception) {
LogUtil.e(e)
} finally {
runCatching { reader?.close() }
process?.destroy()
//添加当前设备
val bean = WifiClientBean(getIpAddress(), name = "本机设备")
// The device itself is placed second when at least two clients were found, and last otherwise.
// Because this runs in finally, onDataLoaded fires once on the caller's thread even after an
// error.
if (clients.size >= 2) {
clients.add(1, bean)
} else {
clients.add(bean)
}
onDataLoaded(clients)
}
}
fun setWifiEnabled(value: Boolean): Boolean = wifiManager.setWifiEnabled(value)
fun isWifiEnabled() = wifiManager.isWifiEnabled

/** 判断是否是由本程序添加的网络（当前连接或由本 App 建议） */
fun isAddedByApp(): Boolean {
val curSsid = getCurrentSsid()
// Android 10 可以判断是否是应用请求
if (Build.VERSION.SDK_INT == Build.VERSION_CODES.Q) {
val info = wifiManager.connectionInfo
val infoText = info.toString()
// On Android 10 the requesting package can only be read from WifiInfo's text form. When that text
// has no such label, the result is false.
val labelIndex = infoText.indexOf("Requesting package name")
if (labelIndex < 0) return false
val requesterText = info.toString().substring(labelIndex)
return requesterText.contains(Utils.app.packageName)
} else if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
val suggestions = wifiManager.networkSuggestions
for (suggestion in suggestions) {
// From Android 11 on, the current SSID is matched against this app's registered suggestions. Below
// Android 10 the result is always false.
if (curSsid == suggestion.ssid) return true
}
}
return false
}

fun removeNetwork(netId: Int) {
wifiManager.removeNetwork(netId)
}


//endregion

//region ============= Comparator =============
private class LevelComparator : Comparator<WifiObj> {
override fun compare(o1: WifiObj, o2: WifiObj): Int {
// 信号强者优先
return o2.level.compareTo(o1.level)
}
}
//endregion
}
