/*
 * Builds the app's modal dialogs: an ad-backed action prompt, permission explanations, gold and
 * lottery reward results, Wi-Fi detail, connect and guard prompts, confirmations, a contact card
 * and a loading spinner. Each public function inflates a layout or view binding, wires its buttons
 * either to caller lambdas or to the private helpers at the top, and sets window attributes. Most
 * functions return the dialog so the caller can dismiss it later, and most show it themselves,
 * some only while the activity is not finishing. Several dialogs run a one-second java.util.Timer
 * whose task hops to the UI thread to tick a label; at zero it unlocks a button and cancels both
 * the task and the timer. The reward and Wi-Fi detail dialogs cast their Activity to the base ad
 * activity or to MainActivity to load a feed ad, so callers must pass those types.
 */
package com.jallenia.wifi.util

import android.app.Activity
import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.text.Editable
import android.text.Html
import android.text.TextWatcher
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.animation.RotateAnimation
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.jallenia.base.base.AdBaseActivity
import com.jallenia.base.data.bean.GetLuckBean
import com.jallenia.base.data.bean.ReceiveGoldData
import com.jallenia.base.data.model.WifiObj
import com.jallenia.base.enums.LayoutEnum
import com.jallenia.base.manager.ProjectConfig
import com.jallenia.base.util.KeyboardUtil
import com.jallenia.base.util.clickDelay
import com.jallenia.base.util.ViewUtil
import com.jallenia.base.view.CustomDialog
import com.jallenia.tools.extension.setDrawableLeft
import com.jallenia.tools.extension.setDrawableNull
import com.jallenia.wifi.databinding.DialogActionBinding
import com.jallenia.wifi.databinding.DialogCameraTipsBinding
import com.jallenia.wifi.databinding.DialogLocationTipsBinding
import com.jallenia.wifi.databinding.DialogStorageTipsBinding
import com.jallenia.wifi.ui.earn.activity.WithDrawActivity
import com.jallenia.wifi.ui.main.MainActivity
import com.jallenia.wifi.ui.other.activity.WebViewActivity
import com.jallenia.wifi.ui.wifi.activity.LookPasswordActivity
import com.didichuxing.doraemonkit.util.ClipboardUtils
import com.didichuxing.doraemonkit.util.ScreenUtils
import com.didichuxing.doraemonkit.util.ToastUtils
import com.hnfywifi.forfree.R
import java.util.Timer
import java.util.TimerTask
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import unnamed.ChannelFlags
import unnamed.DoubleSignHelper
import unnamed.MoneyFormatter
import unnamed.ReceiveTracker

/**
 * Has no fields; every function builds a fresh dialog, so calls share nothing except the Activity
 * and callbacks passed in.
 */
object ConfirmDialogUtil {

    /** 关闭按钮点击只关闭弹窗（dismissContactDialog） */
    private fun dismissContactDialog(
        dialog: CustomDialog,
        view: View
    ) {
        // Used by the contact dialog's backdrop and its close icon; unlike the close helpers
        // below, it invokes no callback.
        dialog.dismiss()
    }

    /** 关闭按钮点击：先关闭弹窗再执行关闭回调（onClose） */
    private fun onCloseClicked(
        dialog: CustomDialog,
        onClose: () -> Unit,
        view: View
    ) {
        // Dismisses before calling onClose, so the callback runs with the dialog already closed.
        dialog.dismiss()
        onClose()
    }

    /**
     * 启动图片旋转动画（1000ms fillAfter repeat=-1）
     */
    private fun startRotation(target: View) {
        // The pivot is the view's centre in absolute pixels. It is read from width and height at
        // call time, so the caller posts this until after layout; otherwise both are 0 and the
        // spin turns around the top-left corner.
        val rotateAnimation = RotateAnimation(
            0f, 360f, (target.width / 2).toFloat(), (target.height / 2).toFloat()
        ).apply {
            fillAfter = true
            // INFINITE with a 1000 ms duration gives one full turn per second until the view's
            // animation is cleared; fillAfter keeps the last frame if it stops.
            repeatCount = Animation.INFINITE
            duration = 1000
        }
        target.startAnimation(rotateAnimation)
    }

    /** 点击选中态取反（切换） */
    private fun toggleSelectedOnClick(
        rbCheck: RadioButton,
        view: View
    ) {
        // The share choice lives in isSelected, not in the RadioButton's checked state.
        // showConnectWifi reads isSelected on confirm, so the row and the button both flip the
        // same flag.
        rbCheck.isSelected = !rbCheck.isSelected
    }

    /** 点击关闭文字（onCloseTextClicked 通用） */
    private fun onCloseTextClicked(
        dialog: CustomDialog,
        onClose: () -> Unit,
        view: View
    ) {
        // Same dismiss-then-callback order as onCloseClicked; used by the lottery dialog's close
        // icon and the welfare dialog's acknowledge button.
        dialog.dismiss()
        onClose.invoke()
    }

    /** 点击布局关闭事件（onCloseLayoutClicked） */
    private fun onCloseLayoutClicked(
        dialog: CustomDialog,
        onClose: () -> Unit,
        view: View
    ) {
        // Same order again; bound to the normal button of the gold dialog once its countdown has
        // enabled it.
        dialog.dismiss()
        onClose.invoke()
    }

    /** 显示软键盘（showKeyboardFor） */
    private fun showKeyboardFor(etPassword: EditText) {
        // Called from a posted runnable in showConnectWifi, so the request runs after the field
        // has been attached to the dialog.
        KeyboardUtil.showSoftKeyboard(etPassword)
    }

    /** 打开会员页（openMemberPage） */
    private fun openMemberPage(
        context: Activity,
        view: View
    ) {
        // The URL is passed through serverUrl before it goes under the "url" extra. An Activity
        // context lets startActivity run without a new-task flag.
        val intent = Intent(context, WebViewActivity::class.java)
        intent.putExtra(
            "url",
            com.jallenia.tools.activity.WebViewLibActivity.serverUrl("https://dashboard.member-portal.example/member?appId=5&aliasCode=")
        )
        context.startActivity(intent)
    }

    /** 弹窗关闭时隐藏软键盘（hideKeyboardOnDismiss） */
    private fun hideKeyboardOnDismiss(
        etPassword: EditText,
        di: DialogInterface
    ) {
        // Runs from the connect dialog's dismiss listener, so the keyboard closes on every dismiss
        // path: the close icon, confirm, or a back press.
        KeyboardUtil.hideSoftKeyboard(etPassword)
    }

    /** 关闭弹窗并跳转提现页 */
    private fun withdrawFromGoldDialog(
        dialog: CustomDialog,
        activity: Activity,
        view: View
    ) {
        // Dismisses first and then opens the withdraw screen; reached from the shortfall hint in
        // both the gold dialog and the lottery dialog.
        dialog.dismiss()
        activity.startActivity(Intent(activity, WithDrawActivity::class.java))
    }

    /** 上报转盘领取后关闭弹窗并执行关闭回调 */
    private fun receiveTurntableAndClose(
        activity: Activity,
        dialog: CustomDialog,
        onClose: () -> Unit,
        view: View
    ) {
        // The receive event is recorded before the dialog is dismissed and before onClose runs.
        ReceiveTracker.onEvent(activity, "turntable-receive")
        dialog.dismiss()
        onClose.invoke()
    }

    /** 关闭弹窗并复制QQ号 */
    private fun copyQqAndDismiss(
        dialog: CustomDialog,
        qq: String,
        view: View
    ) {
        dialog.dismiss()
        // A failure in copying or showing the toast is printed and swallowed; the dialog has
        // already been dismissed either way, and no toast appears.
        try {
            ClipboardUtils.copyText(qq)
            ToastUtils.showShort("复制成功")
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /** 弹窗显示时铺满窗口 */
    private fun setFullScreenOnShow(
        dialog: CustomDialog,
        di: DialogInterface
    ) {
        // Runs from the show listener, so the match-parent size is applied once the window is
        // showing; a null window is skipped by the safe call.
        dialog.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
    }

    /** 密码输入监听，控制确定按钮是否可用 */
    private class PasswordTextWatcher(private val tvConfirm: TextView) : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

        override fun afterTextChanged(s: Editable?) {
            tvConfirm.isEnabled = !s.isNullOrEmpty()
        }
    }

    /** 通用确认弹窗倒计时，结束后确定按钮可点击 */
    private class ConfirmCountdownTask(
        private val context: Activity,
        private var remainingCount: Int,
        private val tvConfirm: TextView,
        private val timer: Timer,
        private val dialog: Dialog,
        private val confirmed: () -> Unit
    ) : TimerTask() {
        /**
         * Captured once at construction, before any suffix is written. Each tick therefore builds
         * on the original label, and the last tick restores it, instead of stacking suffixes.
         */
        private val confirmText = tvConfirm.text

        override fun run() {
            // run() is called on the Timer's background thread; every view change and the counter
            // update are posted to the UI thread.
            context.runOnUiThread {
                // With remainingCount 5 and a 1 s period starting at 0 ms, the ticks at 0–4 s show
                // "(5s)" down to "(1s)" with the button disabled; the tick at 5 s takes the else
                // branch.
                if (remainingCount > 0) {
                    tvConfirm.isEnabled = false
                    tvConfirm.text = "$confirmText(${remainingCount}s)"
                    remainingCount--
                } else {
                    tvConfirm.text = confirmText
                    tvConfirm.isEnabled = true
                    // The confirm listener is attached only here, so a tap before the countdown
                    // ends does nothing.
                    tvConfirm.setOnClickListener {
                        dialog.dismiss()
                        confirmed.invoke()
                    }
                    // Cancels both the timer thread and this task, so no further ticks are
                    // scheduled.
                    timer.cancel()
                    cancel()
                }
            }
        }
    }

    /** 开启WiFi守护弹窗倒计时 */
    private class GuardCountdownTask(
        private val context: Activity,
        private var remainingCount: Int,
        private val tvOpen: TextView,
        private val timer: Timer
    ) : TimerTask() {
        /**
         * Kept for the same reason as confirmText: each tick appends to the original label, not to
         * the previous one.
         */
        private val openText = tvOpen.text

        override fun run() {
            context.runOnUiThread {
                // With 10 from showOpenWifiGuard, the label runs "(10s)" to "(1s)" over 0–9 s and
                // the plain label returns at 10 s. The caller sets the click listener, so the
                // button stays clickable throughout.
                if (remainingCount > 0) {
                    tvOpen.text = "$openText(${remainingCount}s)"
                    remainingCount--
                } else {
                    tvOpen.text = openText
                    timer.cancel()
                    cancel()
                }
            }
        }
    }

    /**
     * 操作引导弹窗
     */
    fun showActionDialog(
        activity: AdBaseActivity<*, *>,
        confirm: () -> Unit,
        close: () -> Unit
    ): Dialog {

        // A plain Dialog rather than CustomDialog; its window is sized below, after
        // setContentView.
        val dialog = Dialog(activity)

        val binding = DialogActionBinding.inflate(activity.getLayoutInflater())
        // The config flag decides whether the action button carries the play icon on its left or
        // no drawable at all.
        if (ProjectConfig.config.isShowAdIcon) {
            binding.tvAction.setDrawableLeft(R.drawable.ic_play_action_dialog)
        } else {
            binding.tvAction.setDrawableNull()
        }

        // 在协程中启动，自动绑定到 activity 生命周期
        activity.lifecycleScope.launch {
            // The close icon stays invisible for the first 3 s, and the dialog cannot be
            // cancelled, so meanwhile the action button is the only way out. The coroutine lives
            // in the activity's lifecycleScope and is cancelled if the activity is destroyed
            // before the delay ends.
            binding.ivClose.visibility = View.INVISIBLE
            delay(3000L)
            binding.ivClose.visibility = View.VISIBLE
        }

        // clickDelay comes from the base utilities. This handler dismisses before calling confirm,
        // while the close handler below calls its callback first.
        binding.tvAction.clickDelay {
            dialog.dismiss()
            confirm()
        }
        binding.ivClose.clickDelay {
            close.invoke()
            dialog.dismiss()
        }
        // Loads the feed ad into the binding's ad container under the "Dialog" tag; this call is
        // why the parameter is typed as the base ad activity.
        activity.loadFeedAd(binding.flAd, "Dialog")
        // The scale animation on the action button runs only in these three channel modes.
        if (ChannelFlags.isFullWidthMode() || ChannelFlags.isAnimatedMode() || ChannelFlags.isWideMode()) {
            binding.tvAction.startAnimation(
                AnimationUtils.loadAnimation(
                    activity,
                    com.jallenia.base.R.anim.anim_scale
                )
            )
        }
        dialog.setContentView(binding.root)
        // A null window skips the size, gravity and transparent-background setup.
        val window = dialog.window
        if (window != null) {
            // 设置弹窗属性
            val layoutParams = window.attributes.apply {
                // Full width in the full-width and wide modes; in every other case, the animated
                // mode included, the window wraps its content.
                width =
                    if (ChannelFlags.isFullWidthMode() || ChannelFlags.isWideMode()) {
                        ViewGroup.LayoutParams.MATCH_PARENT
                    } else {
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    }
                height = ViewGroup.LayoutParams.WRAP_CONTENT
                gravity = Gravity.CENTER
            }
            // 设置背景透明
            window.setBackgroundDrawableResource(com.jallenia.base.R.color.transparent)
            // The attributes are reassigned so the new width, height and gravity take effect on
            // the window.
            window.attributes = layoutParams
        }

        // Neither an outside touch nor back closes it; only the two buttons do.
        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(false)
        dialog.show()
        return dialog
    }

    /**
     * 存储权限说明弹窗
     */
    fun showStoragePermissionTips(
        context: Activity,
        type: Int = 1
    ): Dialog {
        // Shares its window setup with the camera and location tips: a transparent, undimmed
        // window, closable by outside touch or back, placed at the top of the screen.
        val dialog = Dialog(context)
       val  binding = DialogStorageTipsBinding.inflate(context.layoutInflater)
        // The title and description views are looked up inside the binding's root by ids from the
        // ad module's R class.
        val tvTitle = binding.root.findViewById<TextView>(com.jallenia.ad.R.id.tv_title)
        val tvPermissionDescription = binding.root.findViewById<TextView>(com.jallenia.ad.R.id.tv_permission_description)
        tvTitle.text ="存储权限使用说明"
        // Type 1 sets the scan-from-gallery text and type 2 the read/write/delete text; any other
        // value leaves the description as the layout defines it.
        when(type){
            1->{
                tvPermissionDescription.text ="获取存储权限是为了获取相册和文件中的图片信息实现扫一扫"
            }
            2->{
                tvPermissionDescription.text ="获取存储权限是为了读取、写入或删除存储空间"
            }
        }
        dialog.window?.setBackgroundDrawable(
            ColorDrawable(
                ContextCompat.getColor(
                    context,
                    com.jallenia.base.R.color.transparent
                )
            )
        )
        // A dim amount of 0 leaves the screen behind fully visible.
        dialog.window?.setDimAmount(0f)
        dialog.setContentView(binding.root)
        dialog.setCanceledOnTouchOutside(true)
        dialog.setCancelable(true)
        // show() comes before the layout changes below; the attributes are then read from the live
        // window, edited and written back.
        dialog.show()
        val lp = dialog.window?.attributes
        lp?.gravity = Gravity.TOP
        // The width is the screen width in pixels minus 60 pixels, e.g. 1080 becomes 1020; the
        // margin is in pixels, not dp.
        lp?.width = ScreenUtils.getScreenWidth() - 60
        //添加动画
        lp?.windowAnimations = com.jallenia.base.R.style.MyDialogAnimationCenter
        // Because every step is a null-safe call, a null window leaves the dialog unchanged.
        dialog.window?.attributes = lp
        return dialog
    }

    /**
     * 相机权限说明弹窗
     */
    fun showCameraTips(
        context: Activity,
    ): Dialog {
        // Same build and window steps as showStoragePermissionTips, with fixed camera texts and no
        // type switch.
        val dialog = Dialog(context)
        val   binding = DialogCameraTipsBinding.inflate(context.layoutInflater)
        val tvTitle = binding.root.findViewById<TextView>(com.jallenia.ad.R.id.tv_title)
        val tvPermissionDescription = binding.root.findViewById<TextView>(com.jallenia.ad.R.id.tv_permission_description)
        tvTitle.text ="相机权限使用说明"
        tvPermissionDescription.text ="手机相机权限：获取手机相机权限是为了实现扫一扫功能"
        dialog.window?.setBackgroundDrawable(
            ColorDrawable(
                ContextCompat.getColor(
                    context,
                    com.jallenia.base.R.color.transparent
                )
            )
        )
        dialog.window?.setDimAmount(0f)
        dialog.setContentView(binding.root)
        dialog.setCanceledOnTouchOutside(true)
        dialog.setCancelable(true)
        dialog.show()
        val lp = dialog.window?.attributes
        lp?.gravity = Gravity.TOP
        lp?.width = ScreenUtils.getScreenWidth() - 60
        //添加动画
        lp?.windowAnimations = com.jallenia.base.R.style.MyDialogAnimationCenter
        dialog.window?.attributes = lp
        return dialog
    }

    /**
     * 定位权限说明弹窗
     */
    fun showLocationTips(
        context: Activity,
    ): Dialog {
        val dialog = Dialog(context)
        val binding = DialogLocationTipsBinding.inflate(context.layoutInflater)
        // Fills the location string resource's placeholder with the app_name resource taken from
        // that other module's R class.
        binding.tvLocation.text =
            String.format(context.getString(com.jallenia.base.R.string.string_dialog_location), context.getString(com.qq.e.R.string.app_name))
        dialog.window?.setBackgroundDrawable(
            ColorDrawable(
                ContextCompat.getColor(
                    context,
                    com.jallenia.base.R.color.transparent
                )
            )
        )
        dialog.window?.setDimAmount(0f)
        dialog.setContentView(binding.root)
        dialog.setCanceledOnTouchOutside(true)
        dialog.setCancelable(true)
        // Shown before the top gravity, width and animation are applied, like the other two
        // permission tips.
        dialog.show()
        val lp = dialog.window?.attributes
        lp?.gravity = Gravity.TOP
        lp?.width = ScreenUtils.getScreenWidth() - 60
        //添加动画
        lp?.windowAnimations = com.jallenia.base.R.style.MyDialogAnimationCenter
        dialog.window?.attributes = lp

        return dialog
    }

    /**
     * 领取金币弹窗
     *
     * @param activity 当前 Activity，用于构造弹窗与跳转提现页
     * @return 弹窗 Dialog（可用于外部 dismiss 或生命周期管理）
     */
    fun showGetGoldDialog(
        activity: Activity,
        data: ReceiveGoldData,
        onRequestDouble: Dialog.() -> Unit = {},
        onClose: () -> Unit = {}
    ): Dialog {
        // CustomDialog holding the inflated dialog_getgold layout; showLuckySuccess reuses the
        // same layout with different content.
        val dialog = CustomDialog(activity)
        val view = LayoutInflater.from(activity).inflate(R.layout.dialog_getgold, null)
        val startDouble = view.findViewById<FrameLayout>(R.id.fl_start_double)
        val closeBtn = view.findViewById<ImageView>(com.jallenia.base.R.id.iv_close)
        val tvHappy = view.findViewById<TextView>(R.id.tv_happy)
        val clNormalButton = view.findViewById<ConstraintLayout>(R.id.cl_normal_button)
        val tvGetGold = view.findViewById<TextView>(com.jallenia.base.R.id.tv_get_gold)
        val tvWithdrawMoney = view.findViewById<TextView>(R.id.tv_withdraw_money)// 提现金额
        val tvHaicha = view.findViewById<TextView>(R.id.tv_haicha)// 提现金额不足
        val tvUnit = view.findViewById<View>(com.jallenia.ad.R.id.tv_unit)
        val tvWithdrawDes = view.findViewById<View>(R.id.tv_withdraw_des)
        val tvGoldBalance = view.findViewById<TextView>(R.id.tv_gold_balance)// 金币余额
        val tvCountdownNum = view.findViewById<TextView>(com.jallenia.base.R.id.tv_countdownNum)
        // Account types 1 and 8 never get the double button; the same check is repeated below, in
        // the branch that would otherwise show it.
        if (data.accountType == 1 || data.accountType == 8) {
            startDouble.visibility = View.GONE
        }
        // 金币余额
        tvGoldBalance.text = "金币余额" + data.point + "≈" + data.money + "元"
        // 倒计时结束前不可点击
        clNormalButton.isEnabled = false

        // The cast on the next line throws ClassCastException unless activity is an
        // AdBaseActivity.
        val feedAdContainer = view.findViewById<ViewGroup>(com.jallenia.base.R.id.ad_view)

        (activity as AdBaseActivity<*, *>).loadFeedAd(feedAdContainer, "DialogHelper_showGetGoldDialog")

        // 可提现金额不足时提示还差多少
        val withdrawAmount = MoneyFormatter.formatAmount(data.point).toFloat()
        // The point total is formatted and parsed to Float. At zero or below, the amount, unit and
        // description hide, and a hint from the get_gold_text_can_withdraw HTML string names the
        // minimum withdrawal. Tapping the hint opens the withdraw screen through
        // withdrawFromGoldDialog.
        if (withdrawAmount <= 0){
            val minAmount = MoneyFormatter.minWithdrawAmount().toString()
            tvHaicha.text =  Html.fromHtml(activity.getString(R.string.get_gold_text_can_withdraw,minAmount))
            tvHaicha.setOnClickListener { withdrawFromGoldDialog(dialog,activity,it) }
            tvWithdrawMoney.visibility = View.GONE
            tvUnit.visibility = View.GONE
            tvWithdrawDes.visibility = View.GONE
        }else{
            // Shown in Float's string form, e.g. 1.0f shows "1.0".
            tvWithdrawMoney.text =  withdrawAmount.toString()
        }
        // The close icon and the normal button both dismiss and then call onClose. The double area
        // calls onRequestDouble with the dialog as receiver and does not dismiss, so that callback
        // decides when to close.
        closeBtn.setOnClickListener { onCloseClicked(dialog, onClose,it) }
        clNormalButton.setOnClickListener {
            onCloseLayoutClicked(dialog, onClose,it)
        }
        startDouble.setOnClickListener {
            onRequestDouble(dialog)
        }
        // 增加倒计时处理
        val countDuration = 4 // 倒计时时长
        // The count starts at 4 with a 1000 ms period from 0 ms. Ticks at 0–3 s show "(4)" to
        // "(1)", keep the close icon hidden and the normal button disabled; at 4 s the number
        // hides, the close icon appears, the button is enabled and the timer stops.
        val dialogCountdownTimer = Timer()
        val dialogCountdownTimerTask = object : TimerTask() {
            var count = countDuration
            override fun run() {
                // Runs on the Timer thread; views are touched only inside runOnUiThread.
                activity.runOnUiThread {
                    if (count > 0) {
                        tvHappy.text = "当前网络状态良好!"
                        tvCountdownNum.text = "($count)"
                        closeBtn.visibility = View.GONE
                        clNormalButton.isEnabled = false
                        count--
                    } else {
                        tvCountdownNum.visibility = View.GONE
                        tvHappy.text = "当前网络状态良好!"
                        clNormalButton.isEnabled = true
                        closeBtn.visibility = View.VISIBLE
                        dialogCountdownTimer.cancel()
                        cancel()
                    }
                }
            }
        }
        dialogCountdownTimer.schedule(dialogCountdownTimerTask, 0, 1000L)
        // 设置领取结果文本
        tvGetGold.text = "- 恭喜获得${data.receivePoint}个金币 -"
        // 检查是否支持双倍
        if (data.accessDoublePoint == 1) {
            // When doubling is offered, the normal button is hidden. For account types 1 and 8
            // neither button shows, and the close icon, visible after the countdown, is the only
            // way to end the dialog.
            if (data.accountType == 1 || data.accountType == 8) {
                startDouble.visibility = View.GONE
            } else {
                // The double-sign decoration is applied before the area is made visible.
                DoubleSignHelper.showDoubleSign(startDouble)
                startDouble.visibility = View.VISIBLE
            }
            clNormalButton.visibility = View.GONE
        } else {
            startDouble.visibility = View.GONE
            clNormalButton.visibility = View.VISIBLE
        }
        dialog.setContentView(view)
        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(false)
        // A finishing activity gets the dialog back unshown; the countdown timer has already
        // started and keeps running on its own.
        if (!activity.isFinishing) {
            dialog.show()
        }
        return dialog
    }


    /**
     * 抽奖领取成功弹窗
     *
     * @param activity 当前 Activity，用于构造弹窗与跳转提现页
     * @return 弹窗 Dialog（可用于外部 dismiss 或生命周期管理）
     */
    fun showLuckySuccess(
        activity: Activity, luckBean: GetLuckBean,
        onClose: () -> Unit
    ): Dialog {
        // Same layout and countdown as showGetGoldDialog but with no double option: the double
        // area is always hidden and the normal button always visible.
        val dialog = CustomDialog(activity)
        val view = LayoutInflater.from(activity).inflate(R.layout.dialog_getgold, null)
        val startDouble = view.findViewById<FrameLayout>(R.id.fl_start_double)
        val closeBtn = view.findViewById<ImageView>(com.jallenia.base.R.id.iv_close)
        val tvHappy = view.findViewById<TextView>(R.id.tv_happy)
        val clNormalButton = view.findViewById<ConstraintLayout>(R.id.cl_normal_button)
        val tvGetGold = view.findViewById<TextView>(com.jallenia.base.R.id.tv_get_gold)
        val tvWithdrawMoney = view.findViewById<TextView>(R.id.tv_withdraw_money)// 提现金额
        val tvHaicha = view.findViewById<TextView>(R.id.tv_haicha)
        val tvUnit = view.findViewById<View>(com.jallenia.ad.R.id.tv_unit)
        val tvWithdrawDes = view.findViewById<View>(R.id.tv_withdraw_des)
        val tvGoldBalance = view.findViewById<TextView>(R.id.tv_gold_balance)// 金币余额
        val tvCountdownNum = view.findViewById<TextView>(com.jallenia.base.R.id.tv_countdownNum)

        startDouble.visibility = View.GONE
        clNormalButton.visibility = View.VISIBLE
        // Stays disabled until the countdown below enables it at the 4 s tick.
        clNormalButton.setEnabled(false)

        // 金币余额
        tvGoldBalance.text = "金币余额" + luckBean.point + "≈" + luckBean.money + "元"
        // The cast on the next line requires an AdBaseActivity.
        val feedAdContainer = view.findViewById<ViewGroup>(com.jallenia.base.R.id.ad_view)
        (activity as AdBaseActivity<*, *>).loadFeedAd(feedAdContainer, "DialogHelper_showLuckySuccessDialog")
        // The close icon dismisses and calls onClose; the normal button does the same after first
        // reporting the turntable receive event.
        closeBtn.setOnClickListener { onCloseTextClicked(dialog, onClose,it) }
        clNormalButton.setOnClickListener {
            receiveTurntableAndClose(activity, dialog, onClose,it)
        }
        // 增加倒计时处理
        val countDuration = 4 // 倒计时时长
        val dialogCountdownTimer = Timer()
        // Ticks the same way as the gold dialog: "(4)" down to "(1)" over 0–3 s, with the controls
        // unlocked at 4 s.
        val dialogCountdownTimerTask = object : TimerTask() {
            var count = countDuration
            override fun run() {
                activity.runOnUiThread {
                    if (count > 0) {
                        // 处理倒计时文本显示
                        tvHappy.text = "当前网络状态良好!"
                        tvCountdownNum.text = "($count)"

                        closeBtn.visibility = View.GONE
                        clNormalButton.isEnabled = false
                        count--
                    } else {
                        tvCountdownNum.visibility = View.GONE
                        tvHappy.text = "当前网络状态良好!"
                        clNormalButton.isEnabled = true

                        closeBtn.visibility = View.VISIBLE
                        dialogCountdownTimer.cancel()
                        cancel()
                    }
                }
            }
        }
        dialogCountdownTimer.schedule(dialogCountdownTimerTask, 0, 1000L)

        // Indexes 1, 3, 5 and 7 are phone-fragment prizes and any other index is gold. For
        // fragments, the amount field shows how many are still missing out of 100, e.g.
        // mobileFragment 30 shows 70, and the unit and description texts are swapped.
        if (arrayOf<Int>(1, 3, 5, 7).contains(luckBean.index)) {
            tvWithdrawMoney.text = (100 - luckBean.mobileFragment).toString()
            view.findViewById<TextView>(com.jallenia.ad.R.id.tv_unit).text = "片"
            view.findViewById<TextView>(R.id.tv_withdraw_des).text ="即可兑换手机"

            tvGetGold.text =
                "- 恭喜获得${luckBean.receiveMobileFragment}手机碎片 -"
            val ivGetIcon = view.findViewById<ImageView>(R.id.iv_get_icon)
            // The prize image comes from LayoutEnum keyed by package name; the gold branch picks
            // its image the same way.
            ivGetIcon.setImageResource(LayoutEnum.getDialogGetHuaweiImg(activity.getPackageName()))

        } else {

            //判断是金币显示
            val withdrawAmount = MoneyFormatter.formatAmount(luckBean.point).toFloat()
            // Same shortfall logic as in the gold dialog: at zero or below, the minimum-withdrawal
            // hint replaces the amount.
            if (withdrawAmount <= 0){
                val minAmount =  MoneyFormatter.minWithdrawAmount().toString()
                tvHaicha.text =  Html.fromHtml(activity.getString(R.string.get_gold_text_can_withdraw, minAmount))
                tvHaicha.setOnClickListener {
                    withdrawFromGoldDialog(dialog, activity,it)
                }

                tvWithdrawMoney.visibility = View.GONE
                tvUnit.visibility = View.GONE
                tvWithdrawDes.visibility = View.GONE
            }else{
                tvWithdrawMoney.text =  withdrawAmount.toString()
            }
            tvGetGold.text = "- 恭喜获得${luckBean.receivePoint}金币 -"

            view.findViewById<ImageView>(R.id.iv_get_icon)
                .setImageResource(LayoutEnum.getDialogGetGoldImg(activity.getPackageName()))

        }
        dialog.setContentView(view)
        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(false)
        // As with the gold dialog, a finishing activity gets the dialog back unshown, with its
        // timer already running.
        if (!activity.isFinishing) {
            dialog.show()
        }
        return dialog
    }

    /**
     * 显示WiFi详细信息弹窗
     *
     * @param context 上下文
     * @param wifiObj WiFi对象
     * @param onConnectDirectly 直接连接回调
     * @param onConnectByPassword 输入密码连接回调
     * @param onClickWifiInfo 点击wifi信息回调
     * @return 弹窗对象
     */
    fun showWifiInfo(
        context: Activity,
        wifiObj: WifiObj,
        onConnectDirectly: () -> Unit,
        onConnectByPassword: () -> Unit,
        onClickWifiInfo: () -> Unit,
    ): Dialog {
        // Detail sheet for one network. The connect, password and info taps go to callbacks
        // without dismissing, so the caller decides when to close it.
        val dialog = CustomDialog(context)
        val view = LayoutInflater.from(context).inflate(R.layout.dialog_wifi_info, null)

        val fl_root = view.findViewById<View>(R.id.fl_root)
        val ad_view = view.findViewById<ViewGroup>(com.jallenia.base.R.id.ad_view)
        val tv_wifi_name = view.findViewById<TextView>(R.id.tv_wifi_name)

        val ll_by_password = view.findViewById<LinearLayout>(R.id.ll_by_password)
        val ll_directly = view.findViewById<LinearLayout>(R.id.ll_directly)

        val iv_wifi_lock = view.findViewById<ImageView>(R.id.iv_wifi_lock)
        val tv_directly = view.findViewById<View>(R.id.tv_directly)
        val tv_by_password = view.findViewById<View>(R.id.tv_by_password)
        val tv_wifi_info = view.findViewById<View>(R.id.tv_wifi_info)
        val tv_look_password = view.findViewById<View>(R.id.tv_look_password)

        val tv_cancel = view.findViewById<TextView>(com.jallenia.ad.R.id.tv_cancel)
        // The cast throws unless the dialog is opened from MainActivity, which then loads the feed
        // ad.
        val mainActivity = context as MainActivity
        mainActivity.loadFeedAd(ad_view, "DialogHelper_showWifiInfoDialog")

        tv_wifi_name.text = wifiObj.name
        // First pass over the buttons. While connecting, both connect options hide. Connected,
        // shared or open networks offer only direct connect. Any other network hides direct
        // connect and shows the locked icon.
        if (wifiObj.isConnecting) {
            ViewUtil.hide(tv_directly)
            ViewUtil.hide(ll_directly)
            ViewUtil.hide(tv_by_password)
            ViewUtil.hide(ll_by_password)
            iv_wifi_lock.setImageResource(R.drawable.icon_wifi_info_unlock)
        } else if (wifiObj.isConnected || wifiObj.isSharedWifi || ActionGate.getSecurityType(wifiObj.capabilities) == ActionGate.WifiSecurity.NO_PASSWORD) {
            ViewUtil.show(tv_directly)
            ViewUtil.show(ll_directly)
            ViewUtil.hide(tv_by_password)
            ViewUtil.hide(ll_by_password)
            iv_wifi_lock.setImageResource(R.drawable.icon_wifi_info_unlock)
        } else {
            ViewUtil.hide(tv_directly)
            ViewUtil.hide(ll_directly)
            iv_wifi_lock.setImageResource(R.drawable.icon_wifi_info_locked)
        }
        // For this one package name, the lock icon is hidden entirely.
        if (mainActivity.packageName == "com.cssf.internetkeys") {
            ViewUtil.hide(iv_wifi_lock)
        }
        // Recomputes the password button on its own, overriding the first pass: hidden for open,
        // connected or shared networks and visible otherwise, the connecting case included.
        tv_by_password.visibility = if (
            ActionGate.getSecurityType(wifiObj.capabilities) == ActionGate.WifiSecurity.NO_PASSWORD
            || wifiObj.isConnected
            || wifiObj.isSharedWifi
        ) {

            View.GONE
        } else {
            View.VISIBLE
        }
        // Final overrides. For the current SSID, the password button hides; otherwise a stored
        // password swaps in direct connect. Trace: a locked, unconnected network with a saved
        // password ends with direct connect shown and both password views hidden.
        if (ActionGate.getCurrentSsid() == wifiObj.name) {
            ViewUtil.hide(tv_by_password)
        } else if (wifiObj.password.isNotEmpty()) {
            ViewUtil.hide(tv_by_password)
            ViewUtil.hide(ll_by_password)
            ViewUtil.show(tv_directly)
            ViewUtil.show(ll_directly)
        }
        // The look-password entry appears only when a password is known.
        ViewUtil.showIf(tv_look_password, wifiObj.password.isNotEmpty())

        // 点击外部关闭
        fl_root.setOnClickListener {
            // Tapping the root view closes the dialog.
            dialog.dismiss()
        }

        tv_directly.clickDelay {
            onConnectDirectly.invoke()
        }
        tv_by_password.clickDelay {
            onConnectByPassword.invoke()
        }
        tv_wifi_info.clickDelay {
            onClickWifiInfo.invoke()
        }
        // Only in these modes do the whole rows respond to taps; otherwise only the text items are
        // clickable.
        if (ChannelFlags.isAnimatedMode() || ChannelFlags.isChannelF()) {
            ll_directly.clickDelay {
                onConnectDirectly.invoke()
            }

            ll_by_password.clickDelay {
                onConnectByPassword.invoke()
            }
            val ll_wifi_hot_info = view.findViewById<View>(R.id.ll_wifi_hot_info)
            ll_wifi_hot_info.clickDelay {
                onClickWifiInfo.invoke()
            }
        }

        tv_look_password.clickDelay {
            // Passes wifiObj as an extra through a Serializable or Parcelable putExtra overload;
            // the dialog closes after the screen is started.
            context.startActivity(Intent(context, LookPasswordActivity::class.java).putExtra("wifiObj", wifiObj))
            dialog.dismiss()
        }
        tv_cancel.clickDelay {
            dialog.dismiss()
        }

        dialog.setContentView(view)

        // 展示弹窗
        if (!mainActivity.isFinishing) {
            dialog.show()
        }

        return dialog
    }

    fun showWifiDisconnectTips(
        context: Activity,
        onConfirm: () -> Unit,
    ): Dialog {
        // Returned without show(), so the caller must show it. Back does not cancel it, so only
        // the two buttons close it.
        val dialog = CustomDialog(context)
        val view = LayoutInflater.from(context)
            .inflate(R.layout.dialog_wifi_disconnect_setting_tips, null)

        val tvCancel = view.findViewById<View>(R.id.tv_cancel_dialog)
        val tvConfirm = view.findViewById<View>(com.jallenia.base.R.id.tv_confirm)
        // 设置按钮点击事件
        tvCancel.clickDelay {
            dialog.dismiss()
        }
        tvConfirm.clickDelay {
            dialog.dismiss()
            onConfirm.invoke()
        }

        dialog.setContentView(view)
        dialog.setCancelable(false)
        return dialog
    }

    fun showOpenWifiGuard(
        activity: Activity,
        wifiName: String,
        onConfirm: () -> Unit,
    ): Dialog {
        // Confirm is clickable from the start; the countdown only decorates its label.
        val dialog = CustomDialog(activity)
        val view = LayoutInflater.from(activity)
            .inflate(R.layout.dialog_open_wifi_guard, null)

        val tvName = view.findViewById<TextView>(com.jallenia.ad.R.id.tv_name)
        val tvConfirm = view.findViewById<TextView>(com.jallenia.base.R.id.tv_confirm)
        val tvCancel = view.findViewById<TextView>(com.jallenia.ad.R.id.tv_cancel)
        // Fills the resource's placeholder with the Wi-Fi name.
        tvName.text = String.format(
            activity.getText(R.string.wifi_text_open_wifi_guard).toString(),
            wifiName
        )
        // 设置按钮点击事件
        tvCancel.setOnClickListener {
            dialog.dismiss()
        }
        tvConfirm.setOnClickListener {
            dialog.dismiss()
            onConfirm.invoke()
        }

        // 增加倒计时处理
        val countdownTime = 10 // 倒计时时间（秒）
        val dialogCountdownTimer = Timer()
        val dialogCountdownTimerTask = GuardCountdownTask(
            context = activity,
            remainingCount = countdownTime,
            tvOpen = tvConfirm,
            timer = dialogCountdownTimer
        )
        dialogCountdownTimer.schedule(dialogCountdownTimerTask, 0, 1000L)

        // 设置弹窗关闭监听，确保清理定时器
        dialog.setOnDismissListener {
            // Dismissing stops the timer, so it schedules no more label ticks once the dialog
            // closes.
            dialogCountdownTimerTask.cancel()
            dialogCountdownTimer.cancel()
        }

        dialog.setContentView(view)
        // 展示弹窗
        if (!activity.isFinishing) {
            dialog.show()
        }

        return dialog
    }

    fun showUnshareMacIntro(
        activity: Activity,
    ): Dialog {
        // Informational dialog whose single text button only dismisses it.
        val dialog = CustomDialog(activity)
        val view = LayoutInflater.from(activity)
            .inflate(R.layout.dialog_wifi_unshare_mac_intro, null)

        val tvClose = view.findViewById<TextView>(R.id.tv_close)
        // 设置按钮点击事件
        tvClose.setOnClickListener {
            dialog.dismiss()
        }
        dialog.setContentView(view)
        // 展示弹窗
        if (!activity.isFinishing) {
            dialog.show()
        }

        return dialog
    }

    fun showConnectWifi(
        context: Activity,
        wifiObj: WifiObj,
        onConfirm: (String, Boolean) -> Unit
    ): Dialog {
        // Password prompt. onConfirm receives the typed text and the share flag; the keyboard
        // opens after attachment and closes on dismiss.
        val dialog = CustomDialog(context)
        val view = LayoutInflater.from(context)
            .inflate(R.layout.dialog_connect_wifi, null)
        val iv_close = view.findViewById<View>(R.id.ib_close)
        val tv_name = view.findViewById<TextView>(com.jallenia.ad.R.id.tv_name)
        val etPassword = view.findViewById<EditText>(R.id.et_password)
        val ivWatchPassword = view.findViewById<ImageView>(R.id.iv_watch_password)
        val tvConfirm = view.findViewById<TextView>(com.jallenia.base.R.id.tv_confirm)
        val llShareWifi = view.findViewById<LinearLayout>(R.id.ll_shareWifi)
        val rbShareWifi = view.findViewById<RadioButton>(R.id.rb_share_wifi)
        val tvUncheckTxt = view.findViewById<TextView>(R.id.tv_uncheck_txt)
        val llCheckedTxt = view.findViewById<LinearLayout>(R.id.ll_checked_txt)

        // 关于共享Wifi的说明文本
        val tvShareIntro = view.findViewById<TextView>(R.id.tv_share_intro)

        tv_name.text = "连接" + " " + wifiObj.name

        // Sharing starts selected; the row and the button each toggle it.
        rbShareWifi.isSelected = true
        llShareWifi.setOnClickListener {
            toggleSelectedOnClick(rbShareWifi, it)
        }

        // In these channel modes, the share row is hidden and the selection is set to true.
        if (ChannelFlags.isWideMode()
            || ChannelFlags.isChannelD()
            || ChannelFlags.isAnimatedMode()
            || ChannelFlags.isChannelE()
            || ChannelFlags.isChannelF()
            || ChannelFlags.isChannelG()
        ) {
            llShareWifi.visibility = View.GONE
            rbShareWifi.setSelected(true)
        }
        rbShareWifi.setOnClickListener {
            toggleSelectedOnClick(rbShareWifi, it)
        }

        // 点击"关于共享Wifi"说明文字，跳转到会员页
        tvShareIntro.setOnClickListener {
            openMemberPage(context, it)
        }

        // Posted, so the keyboard request runs after the view is attached to the dialog's window.
        tvConfirm.post {
            showKeyboardFor(etPassword)
        }
        // Confirm follows the field: empty text disables it, and any text enables it.
        etPassword.addTextChangedListener(PasswordTextWatcher(tvConfirm))

        // A local flag captured by the toggle lambda and flipped after each tap. The first tap
        // applies the password transformation, the second the plain-text one, and so on.
        var isHidePassword = true
        ivWatchPassword.setOnClickListener {

            // 保存光标位置
            val cursorPosition = etPassword.getSelectionStart()

            if (isHidePassword) {
                // 隐藏密码
                ivWatchPassword.setImageResource(R.drawable.icon_hide_password)
                etPassword.transformationMethod = PasswordTransformationMethod.getInstance()
            } else {
                // 显示密码
                ivWatchPassword.setImageResource(R.drawable.icon_show_password)
                // After either branch, the saved caret index is restored, so toggling visibility
                // does not move the cursor.
                etPassword.transformationMethod = HideReturnsTransformationMethod.getInstance()
            }
            // 恢复光标位置
            etPassword.setSelection(cursorPosition)
            isHidePassword = !isHidePassword
        }

        iv_close.setOnClickListener {
            dialog.dismiss()
        }
        // After dismissing, confirm passes the raw field text, which may be empty if the layout
        // starts the button enabled, together with the isSelected share flag.
        tvConfirm.setOnClickListener {
            dialog.dismiss()
            onConfirm.invoke(etPassword.text.toString(), rbShareWifi.isSelected)
        }


        dialog.setOnDismissListener {
            hideKeyboardOnDismiss(etPassword, it)

        }

        dialog.setContentView(view)
        dialog.setSetTranslucentStatusBar(false)
        // 展示弹窗
        if (!context.isFinishing) {
            dialog.show()
        }

        return dialog
    }

    fun showContactService(
        activity: Activity,
    ): Dialog {
        val dialog = CustomDialog(activity)
        val view = LayoutInflater.from(activity)
            .inflate(R.layout.dialog_contact_service, null)
        val btCommit = view.findViewById<View>(R.id.bt_commit)


        val tvQQ = view.findViewById<TextView>(R.id.tv_qq)

        tvQQ.text = "官方客服QQ：" + "123456789"

        // 点击弹窗区域关闭弹窗
        view.setOnClickListener {
            // A tap anywhere on the inflated view closes the dialog, as does the close icon; back
            // is disabled by setCancelable(false) below.
            dismissContactDialog(dialog, it)
        }

        // 关闭按钮
        view.findViewById<View>(com.jallenia.base.R.id.iv_close).setOnClickListener {
            dismissContactDialog(dialog, it)
        }

        btCommit.setOnClickListener {
            // Commit copies the same number shown in the label and dismisses the dialog.
            copyQqAndDismiss(dialog, "123456789", it)
        }


        dialog.setContentView(view)
        dialog.setCancelable(false)
        // 展示弹窗
        dialog.show()

        return dialog
    }

    fun showCommonConfirm(
        context: Activity,
        content: String,
        onConfirm: () -> Unit,
    ): Dialog {
        // Cancel works at once. Confirm is inert until ConfirmCountdownTask attaches its listener
        // at 5 s, after which it dismisses and calls onConfirm.
        val dialog = CustomDialog(context)
        val view = LayoutInflater.from(context)
            .inflate(R.layout.dialog_common, null)

        val tvConfirm = view.findViewById<TextView>(com.jallenia.base.R.id.tv_confirm)
        val tvCancel = view.findViewById<TextView>(com.jallenia.ad.R.id.tv_cancel)
        val tvContent = view.findViewById<TextView>(com.jallenia.ad.R.id.tv_content)

        tvContent.text = content

        // 增加倒计时处理
        val countdownTime = 5 // 倒计时时间（秒）
        val dialogCountdownTimer = Timer()
        // A count of 5 gives labels "(5s)" to "(1s)" over 0–4 s and an enabled confirm at 5 s.
        val dialogCountdownTimerTask = ConfirmCountdownTask(
            context = context,
            remainingCount = countdownTime,
            tvConfirm = tvConfirm,
            timer = dialogCountdownTimer,
            dialog = dialog,
            confirmed = onConfirm
        )
        dialogCountdownTimer.schedule(dialogCountdownTimerTask, 0, 1000L)

        // 设置弹窗关闭监听，确保清理定时器
        dialog.setOnDismissListener {
            // Dismissing the dialog, including through cancel, stops the countdown timer.
            dialogCountdownTimerTask.cancel()
            dialogCountdownTimer.cancel()
        }


        // 设置按钮点击事件
        tvCancel.setOnClickListener {
            dialog.dismiss()
        }

        dialog.setContentView(view)
        // 展示弹窗
        if (!context.isFinishing) {
            dialog.show()
        }

        return dialog
    }

    /**
     * 分析加载弹窗
     */
    fun showAnalysisLoading(
        context: Activity,
    ): Dialog {
        // A plain Dialog returned unshown and cancelable; the caller shows and dismisses it.
        val dialog = Dialog(context)
        val view = LayoutInflater.from(context)
            .inflate(R.layout.dialog_analysis_loading, null)


        val ivLoadStatus = view.findViewById<View>(R.id.iv_load_status)

        dialog.setContentView(view)
        dialog.setCancelable(true)

        ivLoadStatus.visibility = View.VISIBLE
        // Posted, so startRotation reads the view's size when the runnable runs, not now, while
        // the view is not yet laid out.
        ivLoadStatus.post { startRotation(ivLoadStatus) }

        return dialog
    }

    /**
     * 启动页登录失败弹窗
     *
     * @param context 上下文
     * @param onLogin 点击按钮后的回调
     * @return 弹窗对象
     */
    fun showLoginFailDialog(
        context: Activity,
        onLogin: () -> Unit,
    ): Dialog {
        // All three controls dismiss and call onLogin, so every choice continues the same way;
        // outside touch and back are both blocked.
        val dialog = CustomDialog(context)
        val view = LayoutInflater.from(context).inflate(R.layout.dialog_splash_login_fail, null)

        // 初始化控件
        val tvVisitLogin = view.findViewById<TextView>(R.id.tv_visit_login)
        val tvNotNowLogin = view.findViewById<TextView>(R.id.tv_not_now_login)
        val ivClose = view.findViewById<ImageView>(com.jallenia.base.R.id.iv_close)

        // 设置点击事件
        tvVisitLogin.clickDelay {
            dialog.dismiss()
            onLogin.invoke()
        }

        tvNotNowLogin.clickDelay {
            dialog.dismiss()
            onLogin.invoke()
        }

        ivClose.clickDelay {
            dialog.dismiss()
            onLogin.invoke()
        }


        dialog.setContentView(view)
        // 点击外部不取消
        dialog.setCanceledOnTouchOutside(false)
        // 禁止返回键关闭
        dialog.setCancelable(false)

        // 展示弹窗
        if (!context.isFinishing) {
            dialog.show()
        }

        return dialog
    }


    /**
     * 显示福利领取成功对话框
     *
     * @param showDouble 是否显示双倍按钮
     * @param onDouble 双倍按钮点击事件回调
     * @param onClose 知道了/关闭按钮点击事件回调
     */
    fun showWelfareSuccess(
        activity: Activity?,
        showDouble: Boolean,
        data: ReceiveGoldData,
        onClose: () -> Unit,
        onDouble: (Dialog) -> Unit,
    ) {
        // A null or destroyed activity ends the call with no dialog. Nothing is returned in any
        // case, so only onDouble's argument gives the caller a handle on the dialog.
        if (activity == null || activity.isDestroyed) return
        val dialog = CustomDialog(activity)

        val view = LayoutInflater.from(activity).inflate(R.layout.dialog_welfare_success, null)
        val tvLotteryNum = view.findViewById<TextView>(R.id.tv_lottery_num)
        val tvGoldNum = view.findViewById<TextView>(R.id.tv_gold_num)
        val knowBtn = view.findViewById<TextView>(R.id.tv_know)
        val doubleBtn = view.findViewById<RelativeLayout>(R.id.rl_double)
        val closeBtn = view.findViewById<ImageView>(com.jallenia.base.R.id.iv_close)
        // 根据参数决定显示哪个按钮

        if (showDouble) {
            // Exactly one of the acknowledge button and the double button is visible.
            knowBtn.visibility = View.GONE
            doubleBtn.visibility = View.VISIBLE
        } else {
            knowBtn.visibility = View.VISIBLE
            doubleBtn.visibility = View.GONE
        }

        // Only the received points are written into the layout.
        tvGoldNum.text = "${data.receivePoint}"

        knowBtn.setOnClickListener {
            onCloseTextClicked(dialog, onClose, it)
        }

        doubleBtn.setOnClickListener {
            // onDouble gets the dialog and must dismiss it itself; the other two controls dismiss
            // before calling onClose.
            onDouble(dialog)
        }
        closeBtn.setOnClickListener {
            onCloseClicked(dialog, onClose, it)
        }

        dialog.setContentView(view)
        if (!activity.isFinishing) {
            dialog.show()
        }
    }


    /**
     * 底部任务弹窗
     */
    fun showBottomTask(
        activity: Activity,
        total: Int,
        reward: Int,
        onDialogClose: () -> Unit,
        onSubmit: Dialog.() -> Unit
    ) {
        // Any exception while building or showing is swallowed, leaving no dialog and no callback
        // call.
        try {
            val dialog = CustomDialog(activity)
            val view = LayoutInflater.from(activity).inflate(R.layout.dialog_bottom_task, null)
            val tvTotal = view.findViewById<TextView>(R.id.tv_min)
            val tvReward = view.findViewById<TextView>(R.id.tv_max)
            val ivClose = view.findViewById<ImageView>(com.jallenia.base.R.id.iv_close)
            val tvGo = view.findViewById<TextView>(com.jallenia.base.R.id.tv_go)

            // 设置数值
            tvTotal.text = total.toString()
            tvReward.text = reward.toString()

            // 设置点击事件
            ivClose.setOnClickListener { onCloseClicked(dialog, onDialogClose, it) }

            // onSubmit runs with the dialog as receiver and does not dismiss; the close icon
            // dismisses and then calls onDialogClose.
            tvGo.setOnClickListener { onSubmit(dialog) }

            dialog.setContentView(view)
            // 显示时铺满窗口
            dialog.setOnShowListener {
                // Applies the match-parent size once the window is showing.
                setFullScreenOnShow(dialog,it)
            }
            // Besides the close icon, an outside touch and back also close it.
            dialog.setCanceledOnTouchOutside(true)
            dialog.setCancelable(true)
            // Activity 未销毁时才显示
            if (!activity.isDestroyed) {
                // Guarded by isDestroyed rather than isFinishing, unlike most dialogs here.
                dialog.show()
            }
        } catch (e: Exception) {
        }
    }


    fun showWifiOpenSettingTips(context: Activity, onConfirm: () -> Unit): Dialog {
        // Same shape as showWifiDisconnectTips with its own layout: returned unshown and not
        // cancelable by back.
        val dialog = CustomDialog(context)
        val view = LayoutInflater.from(context).inflate(R.layout.dialog_wifi_open_setting_tips, null)
        val tvCancel = view.findViewById<View>(R.id.tv_cancel_dialog)
        val tvConfirm = view.findViewById<View>(com.jallenia.base.R.id.tv_confirm)
        // 设置按钮点击事件
        tvCancel.clickDelay { dialog.dismiss() }
        tvConfirm.clickDelay {
            dialog.dismiss()
            onConfirm.invoke()
        }
        dialog.setContentView(view)
        dialog.setCancelable(false)
        return dialog
    }


}
