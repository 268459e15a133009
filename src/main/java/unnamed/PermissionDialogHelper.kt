/*
 * Builds the app's tip and permission dialogs and holds small channel, storage, date and number
 * helpers. The tip dialogs are transparent, undimmed and pinned to the top, with their window
 * attributes edited after show(). The confirm/deny dialogs are not cancelable, so only their two
 * buttons close them, and each button runs the caller's callback before dismiss().
 * requestLocationPermission checks fine location and asks through PermissionHelper when it is
 * missing. The remaining functions compare AppInfo.channel, read MMKVUtil storage, or format Date
 * and Float values as strings.
 */
package unnamed

import android.Manifest
import android.app.Dialog
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import com.jallenia.base.R
import com.jallenia.base.manager.AppInfo
import com.jallenia.base.util.MMKVUtil
import com.jallenia.base.util.TimeUtil
import com.jallenia.wifi.util.ActionGate
import com.didichuxing.doraemonkit.util.ScreenUtils
import java.math.BigDecimal
import java.util.Date

object PermissionDialogHelper {

    /**
     * Returns a dialog that is already showing, so the caller is responsible for dismissing it;
     * setCancelable is never called, so back press can still close it.
     */
    fun createNoiseTipsDialog(context: Context): Dialog {
        val dialog = Dialog(context)
        val view =
            LayoutInflater.from(context).inflate(R.layout.dialog_noise_tips, null)
        // A transparent background and zero dim leave only the inflated layout visible, over an
        // undimmed screen.
        dialog.window?.setBackgroundDrawable(
            ColorDrawable(
                ContextCompat.getColor(
                    context,
                    R.color.transparent
                )
            )
        )
        dialog.window?.setDimAmount(0f)
        dialog.setContentView(view)
        // show() comes before the attribute edits, and the edited params are written back through
        // window.attributes so the live window takes the new gravity, width and animation.
        dialog.show()
        val window = dialog.window
        val layoutParams = window?.attributes
        layoutParams?.gravity = Gravity.TOP
        // The width is the ScreenUtils screen width minus 60, so a width of 1080 gives 1020.
        layoutParams?.width = ScreenUtils.getScreenWidth() - 60
        layoutParams?.windowAnimations = R.style.MyDialogAnimationCenter
        dialog.window?.attributes = layoutParams
        return dialog
    }

    /**
     * Not cancelable: the dialog closes only through tv_confirm or tv_denied, which call onGranted
     * or onDenied respectively.
     */
    fun showNeverNoiseGrantedDialog(
        context: Context,
        onGranted: () -> Unit,
        onDenied: () -> Unit,
    ) {
        val dialog = Dialog(context)
        dialog.setCancelable(false)
        val view =
            LayoutInflater.from(context).inflate(R.layout.dialog_never_noise_agranted, null)
        view.findViewById<TextView>(R.id.tv_confirm).setOnClickListener {
            onNoiseGrantedClick(onGranted, dialog, it)
        }
        view.findViewById<TextView>(R.id.tv_denied).setOnClickListener {
            onNoiseDeniedClick(onDenied, dialog, it)
        }
        dialog.setContentView(view)
        dialog.show()
        // The transparent background is applied after show(), on the window that is already
        // displayed.
        dialog.window?.setBackgroundDrawableResource(R.color.transparent)
    }

    /**
     * Same two-button, not-cancelable flow as showNeverNoiseGrantedDialog, but the layout comes
     * from a different R class than the button ids.
     */
    fun showNeverGrantedStateDialog(
        context: Context,
        onGranted: () -> Unit,
        onDenied: () -> Unit,
    ) {
        val dialog = Dialog(context)
        dialog.setCancelable(false)

        val view = LayoutInflater.from(context)
            .inflate(com.hnfywifi.forfree.R.layout.dialog_never_state_agranted, null)

        view.findViewById<TextView>(R.id.tv_confirm).setOnClickListener {
            onStateGrantedClick(onGranted, dialog, it)
        }
        view.findViewById<TextView>(R.id.tv_denied).setOnClickListener {
            onStateDeniedClick(onDenied, dialog, it)
        }

        dialog.setContentView(view)
        dialog.show()
        dialog.window?.setBackgroundDrawableResource(R.color.transparent)
    }

    /**
     * The callback runs first and dismiss() second, so if the callback throws, the dialog stays
     * shown; the other click handlers follow the same order.
     */
    private fun onStateGrantedClick(onStateGranted: () -> Unit, dialog: Dialog, v: View) {
        onStateGranted.invoke()
        dialog.dismiss()
    }
    private fun onStateDeniedClick(onStateDenied: () -> Unit, dialog: Dialog, v: View) {
        onStateDenied.invoke()
        dialog.dismiss()
    }


    private fun onNoiseGrantedClick(
        onNoiseGranted: () -> Unit,
        dialog: Dialog,
        v: View
    ) {
        onNoiseGranted.invoke()
        dialog.dismiss()
    }

    private fun onNoiseDeniedClick(
        onNoiseDenied: () -> Unit,
        dialog: Dialog,
        v: View
    ) {
        onNoiseDenied.invoke()
        dialog.dismiss()
    }

    /**
     * 请求位置权限
     */
    fun requestLocationPermission(
        context: Context,
        onGranted: () -> Unit
    ) {
        // When the permission is already held, only onGranted runs and ActionGate.startScan is
        // not called. It runs only after a fresh grant.
        if (PermissionHelper.isGranted(
                context,
                Manifest.permission.ACCESS_FINE_LOCATION
            )
        ) {
            //有权限
            onGranted()
        } else {
            // This cast needs a FragmentActivity context; any other Context type throws
            // ClassCastException here.
            PermissionHelper
                .with(context as FragmentActivity)
                .permission(Manifest.permission.ACCESS_FINE_LOCATION)
                .request { allGranted, permissions, _ ->
                    if (allGranted) {
                        onGranted()
                        ActionGate.startScan()
                    } else {
                        // On refusal, neither onGranted nor the scan runs; only a toast is shown.
                        ToastUtil.showToast("请同意必要权限后再继续使用此功能~")
                    }
                }
        }
    }

    /**
     * Generic confirm/deny dialog using dialog_never_agranted, with the same not-cancelable
     * two-button flow as the other never-granted dialogs.
     */
    fun showNeverGrantedDialog(
        context: Context,
        onGranted: () -> Unit,
        onDenied: () -> Unit
    ) {
        val dialog = Dialog(context)
        dialog.setCancelable(false)
        val view =
            LayoutInflater.from(context).inflate(R.layout.dialog_never_agranted, null)
        view.findViewById<TextView>(R.id.tv_confirm).setOnClickListener {
            onGrantedClick(onGranted, dialog, it)
        }
        view.findViewById<TextView>(R.id.tv_denied).setOnClickListener {
            onDeniedClick(onDenied, dialog, it)
        }
        dialog.setContentView(view)
        dialog.show()
        dialog.window?.setBackgroundDrawableResource(R.color.transparent)
    }

    private fun onGrantedClick(
        onGranted: () -> Unit,
        dialog: Dialog,
        v: View
    ) {
        onGranted.invoke()
        dialog.dismiss()
    }

    private fun onDeniedClick(
        onDenied: () -> Unit,
        dialog: Dialog,
        v: View
    ) {
        onDenied.invoke()
        dialog.dismiss()
    }

    /**
     * True only when AppInfo.channel equals "003"; isPromoChannel and isAdChannel make the same
     * comparison.
     */
    fun isTargetChannel(): Boolean {
        return AppInfo.channel == "003"
    }

    fun hasShownActionToday(): Boolean {
        // 0 is the default when nothing is stored under TODAY_IS_SHOW_ACTION, and the stored value
        // is passed as a Long to TimeUtil.isToday.
        val lastShowTime = MMKVUtil.get("TODAY_IS_SHOW_ACTION", 0L) as Long
        return TimeUtil.isToday(lastShowTime)
    }

    fun isPromoChannel(): Boolean {
        return AppInfo.channel == "003"
    }


    /**
     * 创建权限弹窗
     */
    fun createPermissionDialog(
        context: Context,
        permissionTypeEnum: PermissionType
    ): Dialog {
        // PHONE_STATUS keeps the layout's own texts, while every other PermissionType overwrites
        // the name and description TextViews with location-permission texts. Both branches return
        // a dialog that is already shown, top-aligned and undimmed, styled as in
        // createNoiseTipsDialog.
        when (permissionTypeEnum) {
            PermissionType.PHONE_STATUS -> {
                // 手机状态权限
                val dialog = Dialog(context)
                val customView = LayoutInflater.from(context).inflate(R.layout.dialog_permission_tips, null)

                // 设置背景和遮罩
                dialog.window?.setBackgroundDrawable(
                    ColorDrawable(ContextCompat.getColor(context, R.color.transparent))
                )
                dialog.window?.setDimAmount(0f)

                dialog.setContentView(customView)
                dialog.show()

                // 设置布局参数
                val window = dialog.window
                val params = window?.attributes

                params?.gravity = Gravity.TOP
                params?.width = ScreenUtils.getScreenWidth() - 60
                params?.windowAnimations = R.style.MyDialogAnimationCenter

                dialog.window?.attributes = params

                return dialog
            }
            else -> {
                val dialog = Dialog(context)
                val customView = LayoutInflater.from(context).inflate(R.layout.dialog_permission_tips, null)
                customView.findViewById<TextView>(R.id.tv_permission_name).text = "位置信息权限"
                // The description id is looked up through a different R class than the name id.
                customView.findViewById<TextView>(com.jallenia.ad.R.id.tv_permission_description).text = "检测WiFi信息权限"
                // 设置背景和遮罩
                dialog.window?.setBackgroundDrawable(
                    ColorDrawable(ContextCompat.getColor(context, R.color.transparent))
                )
                dialog.window?.setDimAmount(0f)

                dialog.setContentView(customView)
                dialog.show()

                // 设置布局参数
                val window = dialog.window
                val params = window?.attributes

                params?.gravity = Gravity.TOP
                params?.width = ScreenUtils.getScreenWidth() - 60
                params?.windowAnimations = R.style.MyDialogAnimationCenter

                dialog.window?.attributes = params

                return dialog
            }
        }
    }

    /**
     * Single-button notice that is not cancelable, so it closes only when tv_confirm is tapped.
     */
    fun showTipsDialog(context: Context) {
        val dialog = Dialog(context)
        dialog.setCancelable(false)
        val view = LayoutInflater.from(context).inflate(R.layout.dialog_tips, null)
        view.findViewById<TextView>(R.id.tv_confirm).setOnClickListener {
            dismissDialogClick(dialog, it)
        }
        dialog.setContentView(view)
        dialog.show()
        dialog.window?.setBackgroundDrawableResource(R.color.transparent)
    }

    private fun dismissDialogClick(dialog: Dialog, view: View?) {
        dialog.dismiss()
    }
    // 渠道配置
    fun isAdChannel() = AppInfo.channel == "003"

    /**
     * Checks run in order and the first match wins, so if both isChannel004 and isChannel003 are
     * true the result is "004"; with no match it returns "000".
     */
    fun getChannelCode(): String {
        return when {
            ChannelChecker.isChannel004() -> "004"
            ChannelChecker.isChannel003() -> "003"
            ChannelChecker.isChannel001() -> "001"
            ChannelChecker.isChannel002() -> "002"
            else -> "000"
        }
    }

    /**
     * Date.getMonth() is zero-based, so March gives 2, becomes 3 and is returned as "03"; from
     * October onward the month stays two digits, such as "11".
     */
    fun formatMonth(date: Date): String {
        val month: Int = date.getMonth() + 1
        return if (month > 9) {
            "" + month
        } else {
            "0$month"
        }
    }

    /**
     * getDate() is the day of the month, 1 to 31, so 7 becomes "07" and 12 stays "12".
     */
    fun formatDay(date: Date): String {
        val day: Int = date.getDate()
        return if (day > 9) {
            "" + day
        } else {
            "0$day"
        }
    }

    /**
     * The Float is widened to its exact double value and then rounded half down to one place, so
     * 2.25f, which is exactly 2.25, gives "2.2", and 2.36f gives "2.4".
     */
    fun formatOneDecimal(value: Float): String {
        val bigDecimal = BigDecimal(value.toDouble())
        return bigDecimal.setScale(1, BigDecimal.ROUND_HALF_DOWN).toString()
    }

    /** Whether the home tab hides its guide animation: only in the target channel. */
    fun shouldHideGuide() = isTargetChannel()
}
