package unnamed

import android.content.Intent
import androidx.fragment.app.FragmentActivity
import com.jallenia.wifi.ui.earn.activity.BroadbandSpeedActivity
import com.jallenia.wifi.ui.netProtection.activity.NetAnalysisActivity
import com.jallenia.wifi.ui.netProtection.activity.SafetyProtectionActivity
import com.jallenia.wifi.ui.wifi.activity.ScanningInternetActivity

/**
 * Starts a screen by its key, as ActivityRouter.startByType does for the same keys (that router is
 * not built yet: some of its screens come later). An unknown key does nothing.
 */
object ActivityLauncher {
    fun launch(activity: FragmentActivity, type: String) {
        when (type) {
            "SafetyProtectionActivity" -> activity.startActivity(Intent(activity, SafetyProtectionActivity::class.java))
            "NetAnalysisActivity" -> activity.startActivity(Intent(activity, NetAnalysisActivity::class.java))
            "ScanningInternetActivity" -> ScanningInternetActivity.start(activity, false)
            "BroadbandSpeedActivity" -> activity.startActivity(Intent(activity, BroadbandSpeedActivity::class.java))
        }
    }
}
