/*
 * Maps a screen key string to the launch of one screen, optionally putting that launch behind
 * ActionGate. navigateWithCheck and navigateWithCallback hand the launch to
 * ActionGate.showRewardAd as a callback. navigateAfterLogin and navigateWithCallback also need
 * ActionGate.checkWifiAndLocation to return true before launching. Every path ends in startByType,
 * the single place that turns a key into an Intent or a screen's own start method, so a new screen
 * needs only a new branch there.
 */
package unnamed

import android.content.Context
import android.content.Intent
import androidx.fragment.app.FragmentActivity
import com.jallenia.tools.activity.CurrencyLibActivity
import com.jallenia.tools.activity.TranslateLibActivity
import com.jallenia.tools.model.CheckEnum
import com.jallenia.tools.model.TestSpeedEnum as TestType
import com.jallenia.wifi.ui.earn.activity.BroadbandSpeedActivity
import com.jallenia.wifi.ui.netProtection.activity.NetAnalysisActivity
import com.jallenia.wifi.ui.netProtection.activity.SafetyProtectionActivity
import com.jallenia.wifi.ui.wifi.activity.CheckSecurityActivity
import com.jallenia.wifi.ui.wifi.activity.DataMonitorActivity
import com.jallenia.wifi.ui.wifi.activity.DeviceDetailsActivity
import com.jallenia.wifi.ui.wifi.activity.FlowProtectActivity
import com.jallenia.wifi.ui.wifi.activity.IpActivity
import com.jallenia.wifi.ui.wifi.activity.NetWorkActivity
import com.jallenia.wifi.ui.wifi.activity.NetWorkSafeCheckActivity
import com.jallenia.wifi.ui.wifi.activity.NoiseCheckActivity
import com.jallenia.wifi.ui.wifi.activity.PingActivity
import com.jallenia.wifi.ui.wifi.activity.ScanningInternetActivity
import com.jallenia.wifi.ui.wifi.activity.SignalEnhanceActivity
import com.jallenia.wifi.ui.wifi.activity.SignalTestingActivity
import com.jallenia.wifi.ui.wifi.activity.SpeedTestActivity
import com.jallenia.wifi.ui.wifi.activity.TestSpeedActivity
import com.jallenia.wifi.ui.wifi.activity.WifiGuardActivity
import com.jallenia.wifi.util.ActionGate

object ActivityRouter {
    /**
     * Starts the screen for type from the callback given to ActionGate.showRewardAd, with
     * isPreload forwarded as the named cache argument; this path makes no Wi-Fi or location check.
     */
    fun navigateWithCheck(
        context: FragmentActivity,
        type: String,
        isPreload: Boolean = false
    ) {
        ActionGate.showRewardAd(context,{
            startByType(context,type)
        }, cache = isPreload)
    }

    /**
     * Like navigateWithCheck, but inside the ad callback it runs callback first, then the Wi-Fi
     * and location check, and only then the launch; isPreload goes to showRewardAd as its third
     * positional argument.
     */
    fun navigateWithCallback(
        activity: FragmentActivity,
        type: String,
        isPreload: Boolean = false,
        callback: (() -> Unit)? = null
    ) {
        ActionGate.showRewardAd(activity,{
            callback?.invoke()
            // When the check returns false, the screen is not started here. The lambda handed to
            // the check calls navigateAfterLogin, which checks again before starting, so callback
            // is not run a second time on that route.
            if (ActionGate.checkWifiAndLocation(activity) { navigateAfterLogin(activity, type) }) startByType(activity,type)
        },isPreload)
    }
    /**
     * Launches without any ad step, but only when checkWifiAndLocation returns true.
     */
    fun navigateAfterLogin(
        context: FragmentActivity,
        type: String
    ) {
        // The retry lambda points back at this same method, so every retry is checked again; while
        // the check keeps returning false, nothing is launched.
        if (!ActionGate.checkWifiAndLocation(context) { navigateAfterLogin(context, type) }) return
        startByType(context, type)
    }
    /**
     * Takes a plain Context and calls nothing in ActionGate, so a direct call skips both the ad
     * and the check. Keys must match exactly, including suffixes such as _VIDEO or _PHONE that
     * pick the mode passed to a shared screen; an unknown key matches no branch and does nothing.
     */
    fun startByType(
        context: Context,
        type: String
    ) {
        when (type) {
            "ScanningInternetActivity" -> {
                ScanningInternetActivity.start(context, false)
            }
            "SignalTestingActivity" -> {
                SignalTestingActivity.start(
                    context,
                    0,
                    1
                )
            }
            "FlowProtectActivity" -> {
                context.startActivity(
                    Intent(context, FlowProtectActivity::class.java).apply {
                        // The execution extra is 1 here, as for SignalEnhance, CheckSecurity and
                        // SpeedTest. PingActivity gets 0, and the other Intent-based screens get
                        // no extra at all.
                        putExtra("execution", 1)
                    }
                )
            }
            "SafetyProtectionActivity" -> {
                context.startActivity(
                    Intent(context, SafetyProtectionActivity::class.java)
                )
            }
            "DeviceDetailsActivity" -> {
                // The Chinese text is a literal, not read from string resources, so it is passed
                // unchanged whatever the device locale.
                DeviceDetailsActivity.start(context, "设备详情", false)
            }
            "SignalEnhanceActivity" -> {
                context.startActivity(
                    Intent(context, SignalEnhanceActivity::class.java).apply {
                        putExtra("execution", 1)
                    }
                )
            }
            "PingActivity" -> {
                context.startActivity(
                    Intent(context, PingActivity::class.java).apply {
                        putExtra("execution", 0)
                    }
                )
            }
            "DataMonitorActivity" -> {
                DataMonitorActivity.start(
                    context,
                    0
                )
            }
            "WifiGuardActivity" -> {
                WifiGuardActivity.startActivity(context, 0)
            }
            "NetAnalysisActivity" -> {
                context.startActivity(
                    Intent(context, NetAnalysisActivity::class.java)
                )
            }
            "IpActivity_PHONE" -> {
                IpActivity.start(
                    context,
                    CheckEnum.PHONE
                )
            }
            "TestSpeedActivity_VIDEO" -> {
                // Five keys share TestSpeedActivity, each passing its own TestType and literal
                // label with the same trailing 0.
                TestSpeedActivity.start(
                    context,
                    TestType.VIDEO,
                    "视频测速",
                    0
                )
            }
            "BroadbandSpeedActivity" -> {
                context.startActivity(
                    Intent(context, BroadbandSpeedActivity::class.java)
                )
            }
            "TestSpeedActivity_GAME" -> {
                TestSpeedActivity.start(
                    context,
                    TestType.GAME,
                    "游戏测速",
                    0
                )
            }
            "TestSpeedActivity_NEWS" -> {
                // The _NEWS suffix maps to TestType.SECOND_NEWS; the other TestSpeedActivity keys
                // use the enum constant named by their suffix.
                TestSpeedActivity.start(
                    context,
                    TestType.SECOND_NEWS,
                    "资讯测速",
                    0
                )
            }
            "CheckSecurityActivity" -> {
                context.startActivity(
                    Intent(context, CheckSecurityActivity::class.java).apply {
                        putExtra("execution", 1)
                    }
                )
            }
            "NetWorkActivity" -> {
                context.startActivity(
                    Intent(context, NetWorkActivity::class.java)
                )
            }
            "CurrencyLibActivity" -> {
                context.startActivity(
                    Intent(context, CurrencyLibActivity::class.java)
                )
            }
            "NoiseCheckActivity" -> {
                NoiseCheckActivity.start(
                    context,
                    0
                )
            }
            "TestSpeedActivity_SHOPPING" -> {
                TestSpeedActivity.start(
                    context,
                    TestType.SHOPPING,
                    "购物测速",
                    0
                )
            }
            "NetWorkSafeCheckActivity" -> {
                NetWorkSafeCheckActivity.launch(
                    context,
                    0
                )
            }
            "TestSpeedActivity_STREAM" -> {
                TestSpeedActivity.start(
                    context,
                    TestType.STREAM,
                    "直播测速",
                    0
                )
            }
            "SpeedTestActivity" -> {
                context.startActivity(
                    Intent(context, SpeedTestActivity::class.java).apply {
                        putExtra("execution", 1)
                    }
                )
            }
            "TranslateLibActivity" -> {
                context.startActivity(
                    Intent(context, TranslateLibActivity::class.java)
                )
            }
        }
    }
}
