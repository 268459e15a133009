package unnamed

import android.content.Context
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.os.Parcel
import android.os.Parcelable
import com.jallenia.base.data.bean.WifiClientBean
import com.jallenia.base.util.NetworkUtil
import com.jallenia.wifi.util.ActionGate
import kotlin.concurrent.thread

/** A device found on this Wi-Fi: its name, its IP address, and whether it is this phone. */
data class WifiScanResult(val name: String, val address: String, val isSelf: Boolean)

/** A device as the safety check's scan reports it: its IP address and whether it is this phone. */
class ScanDevice(val device: String, val isLocal: Boolean)

/** What the last scan found, in two lines. */
class ScanSummary(val resultText: String, val detailText: String)

/** A row of the device scan's list. */
data class ScanningDevice(val iconRes: Int, val name: String, val ip: String, val devicesType: String)

/** A device of the online-devices list: its IP address ([name]) and its kind ("本机", "其他"). */
data class DeviceInfo(val name: String, val type: String) : Parcelable {
    fun getCategory() = type

    fun getIpAddress() = name

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        dest.writeString(type)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<DeviceInfo> {
        override fun createFromParcel(source: Parcel) = DeviceInfo(source.readString().orEmpty(), source.readString().orEmpty())

        override fun newArray(size: Int) = arrayOfNulls<DeviceInfo>(size)
    }
}

/**
 * The devices on the connected Wi-Fi, from the system's neighbour table (ActionGate.loadConnectedClients),
 * read off the main thread; each device and then the end reach the caller on the main thread. Without a
 * Wi-Fi connection there is no network to look at, and the scan ends with nothing found.
 */
object WifiScanner {
    private val main = Handler(Looper.getMainLooper())

    @Volatile
    private var last: List<WifiClientBean>? = null

    /**
     * Each call reads on a new thread. The callback runs on the main thread: once per device with
     * false, then once more with true.
     */
    fun scan(context: Context, callback: (WifiScanResult, Boolean) -> Unit) {
        thread {
            var clients = emptyList<WifiClientBean>()
            if (NetworkUtil.isWifiData()) {
                // Only clients handed over before loadConnectedClients returns are kept, because
                // clients is read straight after.
                ActionGate.loadConnectedClients { clients = it }
            }
            // Stored before the post, so getScanResult already sees this scan while the callbacks
            // are still queued.
            last = clients
            main.post {
                for (client in clients) {
                    // This phone's row shows Build.MODEL. Any other row without a name shows its
                    // IP instead.
                    val self = client.name == "本机设备"
                    callback(WifiScanResult(if (self) Build.MODEL else client.name.ifEmpty { client.ip }, client.ip, self), false)
                }
                // The end marker has empty fields. Callers must test the flag, not the name.
                callback(WifiScanResult("", "", false), true)
            }
        }
    }

    fun startScan(context: Context, callback: (ScanDevice, Boolean) -> Unit) =
        scan(context) { result, isEnd -> callback(ScanDevice(result.address, result.isSelf), isEnd) }

    /** The last scan in two lines, or null before a scan that found anything. */
    fun getScanResult(context: Context): ScanSummary? {
        // A scan that found nothing counts as no scan, so this returns null.
        val clients = last?.takeIf { it.isNotEmpty() } ?: return null
        // With no row named "路由器", the router shows as "未知".
        val router = clients.firstOrNull { it.name == "路由器" }?.ip ?: "未知"
        return ScanSummary("${clients.size}台设备在线", "路由器 $router，本机 ${ActionGate.getIpAddress()}")
    }
}
