/*
 * Shows a consent dialog for the user agreement and privacy policy that cannot be cancelled, and
 * records acceptance. initView binds views only when an activity was passed in and
 * ChannelUtil.isAltStyle() is true. It fills a welcome line and a tip paragraph whose two link
 * segments open WebViewActivity with a "url" extra. It then inflates one of two ViewStub footers:
 * channel "003" with useAltLayout gets a checkbox plus a separate agree button, and every other
 * case treats the end of the checkbox animation as consent. Acceptance saves "is_accept_agreement"
 * through MMKVUtil, runs the callback from setOnGranted once and dismisses, while disagreeing
 * takes two taps before the activity finishes.
 */
package com.jallenia.wifi.dialog

import android.content.Intent
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.view.ViewStub
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import com.jallenia.ad.startover.AdInit
import com.jallenia.ad.util.ProjectJsonConfig
import com.jallenia.base.base.AdBaseActivity
import com.jallenia.base.manager.AppInfo
import com.jallenia.base.util.MMKVUtil
import com.jallenia.base.util.Utils
import com.jallenia.base.util.clickDelay
import com.jallenia.wifi.ui.other.activity.WebViewActivity
import com.jallenia.wifi.view.SmoothCheckBox
import com.didichuxing.doraemonkit.util.ToastUtils
import com.hnfywifi.forfree.R
import kotlinx.coroutines.CoroutineScope
import unnamed.ChannelSdk
import unnamed.ChannelUtil
import unnamed.appendText
import unnamed.buildHtml
import unnamed.cancelCoroutineScope
import unnamed.createCoroutineScope

class AgreementDialog : QQClearDialog {

    /**
     * Leaves activity null, so a dialog built this way shows its view without any of the binding
     * in initView.
     */
    constructor() : super()

    /**
     * The activity is used for string lookups, link colour resolution and finishing on the second
     * "不同意" tap; useAltLayout only has an effect when AppInfo.channel is "003".
     */
    constructor(mActivity: AppCompatActivity, useAltLayout: Boolean = false) : super(R.layout.dialog_agreement) {
        activity = mActivity
        this.useAltLayout = useAltLayout
    }

        /**
         * Non-null only through the second constructor; the null check at the top of initView is
         * what the later activity!! calls in span drawing rely on.
         */
        private var activity: AppCompatActivity? = null
        private var useAltLayout: Boolean = false

    /**
     * Set to null right after it is invoked, so repeated agree taps cannot run it twice.
     */
    private var grantCallback: (() -> Unit)? = null

    /**
     * Replaces any earlier callback; it is read at the moment the user agrees, so it must be set
     * before then.
     */
    fun setOnGranted(onGranted: () -> Unit) {
        this.grantCallback = onGranted
    }

    /**
     * Created when the object is constructed and cancelled in onDestroy, so its lifetime follows
     * this dialog instance.
     */
    private val coroutineScope: CoroutineScope = createCoroutineScope()


    /**
     * Returns before doing anything, including setCancelable, when no activity was supplied.
     */
    override fun initView(viewLayout: View) {
        super.initView(viewLayout)
        if(activity==null){
            return
        }

        // Back and outside taps cannot close the dialog, so it only closes through the agree path
        // or the second tap on "不同意".
        setCancelable(false)

          // Read once here and captured by every link click handler below, so a later change to
          // the config is not seen by this dialog.
          val serviceLink = ProjectJsonConfig.serviceLink
            val policyLink = ProjectJsonConfig.policyLink

            // Holds a colour resource id, not a colour value; it is resolved with
            // ContextCompat.getColor each time a footer span draws, and it does not affect the tip
            // paragraph, which uses fixed hex colours.
            val linkColor:Int

            // The first matching channel check wins; the default style and any unmatched channel
            // both use agreement_bg.
            if (ChannelUtil.isHousekeepKeys()) {
                linkColor = R.color.color_link_agreement_housekeepkeys
            } else if (ChannelUtil.isTheKey()) {
                linkColor = R.color.color_link_agreement_thekey
            } else if (ChannelUtil.isDefaultStyle()) {
                linkColor = R.color.agreement_bg
            } else if (ChannelUtil.isSwiftKeys()) {
                linkColor = R.color.color_link_agreement_swiftkeys
            } else {
                linkColor = R.color.agreement_bg
            }

            // Shown in parentheses after the welcome line; an empty id gives empty parentheses
            // followed by the full-width colon.
            val businessId = AdInit.businessId.ifEmpty { "" }

            // Every view lookup and listener below sits inside this check, so in other styles no
            // links or buttons are wired.
            if(ChannelUtil.isAltStyle()) {
                // alt布局
                val tvUsers = viewLayout.findViewById<TextView>(R.id.tv_users)
                val tvShortTips = viewLayout.findViewById<TextView>(R.id.tv_short_tips)
                val bottomOneStub = viewLayout.findViewById<ViewStub>(R.id.v_bottom_one)
                val bottomTwoStub = viewLayout.findViewById<ViewStub>(R.id.v_bottom_two)
                val llLicenseAd = viewLayout.findViewById<FrameLayout>(R.id.license_ad)
                tvUsers.text = buildHtml {
                    appendText("欢迎进入")
                    appendText(getString(com.qq.e.R.string.app_name))
                }
                // The feed ad loads only when the layout already marks the container visible, and
                // the cast requires the host activity to be an AdBaseActivity.
                if (llLicenseAd.visibility == View.VISIBLE) {
                    (getActivity() as AdBaseActivity<*, *>).loadFeedAd(llLicenseAd, "AgreementDialog")
                }
                // StringBuffer copies only the characters, so any spans that buildHtml put on the
                // welcome line are not carried into the new text.
                tvUsers.text = StringBuffer(tvUsers.text).append("(${businessId})：")
                tvShortTips.text = buildHtml {
                    appendText("请你务必审慎阅读、充分理解") {
                        color = Color.parseColor("#000000")
                    }
                    appendText("《用户协议》") {

                        color = Color.parseColor("#4399EF")
                        // The click handlers use the dialog's context with a safe call, so a tap
                        // while that context is null starts nothing.
                        setOnClick {
                            //**用户协议跳转
                            val intent = Intent(context, WebViewActivity::class.java)
                            intent.putExtra(
                                "url",
                                serviceLink
                            )
                            context?.startActivity(intent)
                        }
                    }
                    appendText("和")
                    appendText("《隐私政策》") {

                        color = Color.parseColor("#4399EF")
                        setOnClick {
                            //**隐私政策跳转
                            val intent = Intent(context, WebViewActivity::class.java)
                            intent.putExtra(
                                "url",
                                policyLink
                            )
                            context?.startActivity(intent)
                        }
                    }
                    appendText("各条款，包括但不限于:为了向你提供WiFi相关、日历显示等服务，我们需要收集你的设备信息、操作日志等个人信息。获取相关功能使用权限。你可阅读“服务协议”和“隐私政策”了解详细信息。如你同意请点击“同意”开始接受我们的服务。") {

                        color = Color.parseColor("#333333")
                    }
                }
                // Without LinkMovementMethod the TextView does not pass taps to the clickable
                // segments built above.
                tvShortTips.movementMethod = LinkMovementMethod.getInstance()

                // Both conditions are needed for the checkbox-plus-button footer; any other
                // combination falls through to the footer where the checkbox animation itself
                // grants consent.
                if (AppInfo.channel == "003"&&useAltLayout) {
                    val bottomTwo = bottomTwoStub.inflate()
                    val butAgreement = bottomTwo.findViewById<TextView>(R.id.but_agreement)
                    val butAgreeView = bottomTwo.findViewById<View>(com.jallenia.base.R.id.buAgree)
                    val tvDisagree = bottomTwo.findViewById<TextView>(R.id.tvDisagree)
                    val buAgreeIco = bottomTwo.findViewById<SmoothCheckBox>(R.id.buAgree_ico)



                    //动态设置一段文字中某部分的文字显示不同的颜色
                    val content = activity?.getString(R.string.agreement_dialog_context22)
                    // The span offsets below are fixed character indices into this string
                    // resource, so changing its wording means moving them too.
                    val spannableString = SpannableStringBuilder(content)

                    val serviceSpan = object : ClickableSpan() {
                        override fun updateDrawState(ds: TextPaint) {
                            super.updateDrawState(ds)
                            // Recomputed on every draw; activity!! depends on the null check at
                            // the top of initView.
                            ds.color = ContextCompat.getColor(activity!!, linkColor)
                            ds.isUnderlineText = false //去掉下划线
                        }
                        override fun onClick(widget: View) {
                            //**用户协议跳转
                            val intent = Intent(context, WebViewActivity::class.java)
                            intent.putExtra(
                                "url",
                                serviceLink
                            )
                            context?.startActivity(intent)
                        }
                    }
                    val policySpan = object : ClickableSpan() {
                        override fun updateDrawState(ds: TextPaint) {
                            super.updateDrawState(ds)
                            ds.setUnderlineText(false) //去掉下划线
                            ds.color = ContextCompat.getColor(activity!!, linkColor)
                        }
                        override fun onClick(widget: View) {
                            //**隐私政策跳转
                            val intent = Intent(context, WebViewActivity::class.java)
                            intent.putExtra(
                                "url",
                                policyLink
                            )
                            context?.startActivity(intent)
                        }
                    }
                    // End indices are exclusive: 5..11 links the six characters at indices 5
                    // through 10 and 12..18 those at 12 through 17, leaving index 11 unlinked; a
                    // string shorter than 18 characters makes setSpan throw.
                    spannableString.setSpan(serviceSpan, 5, 11, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    butAgreement.movementMethod = LinkMovementMethod.getInstance() //设置该方法才可点击
                    spannableString.setSpan(policySpan, 12, 18, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    butAgreement.text = spannableString
                    buAgreeIco.setOnCheckedChangeListener(object : SmoothCheckBox.OnCheckedChangeListener {
                        override fun onCheckChanged(box: SmoothCheckBox, checked: Boolean) {
                            // For the housekeep-keys channel the agree button keeps its initial
                            // look whatever the box state.
                            if( ChannelUtil.isHousekeepKeys()){
                                return
                            }
                            // The buAgree view must be a TextView in this footer layout, or this
                            // cast throws on the first toggle.
                            val agreeText = butAgreeView as TextView
                            if (checked) {
                                agreeText.run {
                                    background = AppCompatResources.getDrawable(requireContext(), R.drawable.shape_license_red)
                                    setTextColor(Color.parseColor("#ffffff"))
                                }
                            } else {

                                agreeText.run {
                                    background = AppCompatResources.getDrawable(requireContext(), R.drawable.shape_main)
                                    setTextColor(Color.parseColor("#999999"))
                                }
                            }
                        }

                        override fun onAnimationEnd() {
                        }
                    })

                    // Consent is taken only while the box is checked; otherwise a toast asks the
                    // user to tick it first.
                    butAgreeView.clickDelay(action = {
                        if (buAgreeIco.isChecked) {
                            MMKVUtil.save("is_accept_agreement", true)
                            // Invoking and then clearing makes the grant one-shot even if the
                            // button is tapped again before the dismiss completes.
                            grantCallback?.invoke()
                            grantCallback = null
                            // This branch is only entered for channel "003", so this check always
                            // passes here and ChannelSdk starts on every accepted agreement.
                            if (AppInfo.channel == "003") {
                                ChannelSdk.Init.start(Utils.app)
                            }
                            dismiss()
                        } else {
                            ToastUtils.showLong(getText(R.string.agreement_dialog_context21))
                        }

                    })
                    tvDisagree.setOnClickListener {
                        // confirmingExit starts false, so the first tap only shows the exit
                        // prompt text; the second tap closes the dialog and finishes the activity.
                        if (confirmingExit == true) {
                            dismiss()
                            activity?.finish()
                        } else {
                            confirmingExit = true
                            tvDisagree.text = activity?.getString(R.string.agreement_dialog_context8)
                        }
                    }

                }else{

                    // The default footer builds the same two links from agreement_dialog_context4,
                    // but has no separate check on the agree tap.
                    val bottomOne = bottomOneStub.inflate()
                    val butAgreement = bottomOne.findViewById<TextView>(R.id.but_agreement)
                    val tvDisagree = bottomOne.findViewById<TextView>(R.id.tvDisagree)
                    val butAgree = bottomOne.findViewById<View>(com.jallenia.base.R.id.buAgree)
                    val buAgreeIco = bottomOne.findViewById<SmoothCheckBox>(R.id.buAgree_ico)

                    //动态设置一段文字中某部分的文字显示不同的颜色
                    val content = activity?.getString(R.string.agreement_dialog_context4)
                    val spannableString = SpannableStringBuilder(content)

                    val serviceSpan = object : ClickableSpan() {
                        override fun updateDrawState(ds: TextPaint) {
                            super.updateDrawState(ds)
                            ds.color = ContextCompat.getColor(activity!!, linkColor)
                            ds.isUnderlineText = false //去掉下划线
                        }
                        override fun onClick(widget: View) {
                            //**用户协议跳转
                            val intent = Intent(context, WebViewActivity::class.java)
                            intent.putExtra(
                                "url",
                                serviceLink
                            )
                            context?.startActivity(intent)
                        }
                    }
                    val policySpan = object : ClickableSpan() {
                        override fun updateDrawState(ds: TextPaint) {
                            super.updateDrawState(ds)
                            ds.setUnderlineText(false) //去掉下划线
                            ds.color = ContextCompat.getColor(activity!!, linkColor)
                        }
                        override fun onClick(widget: View) {
                            //**隐私政策跳转
                            val intent = Intent(context, WebViewActivity::class.java)
                            intent.putExtra(
                                "url",
                                policyLink
                            )
                            context?.startActivity(intent)
                        }
                    }
                    // Same exclusive ranges as the other footer: indices 5 to 10 and 12 to 17 of
                    // agreement_dialog_context4 become the two links.
                    spannableString.setSpan(serviceSpan, 5, 11, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    butAgreement.movementMethod = LinkMovementMethod.getInstance() //设置该方法才可点击
                    spannableString.setSpan(policySpan, 12, 18, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    butAgreement.text = spannableString
                    //监听许可证开关状态，勾选动画结束后即视为同意
                    buAgreeIco.setOnCheckedChangeListener(object : SmoothCheckBox.OnCheckedChangeListener {
                        // Left empty, so this footer never restyles the agree view when the box
                        // state changes.
                        override fun onCheckChanged(box: SmoothCheckBox, checked: Boolean) {
                        }

                        // The grant does not read isChecked: whenever the box reports an animation
                        // end, the flag is saved, ChannelSdk starts for channel "003", the
                        // callback runs once and the dialog closes.
                        override fun onAnimationEnd() {
                            MMKVUtil.save("is_accept_agreement", true)
                              if (AppInfo.channel == "003") {
                            ChannelSdk.Init.start(Utils.app)
                             }
                            grantCallback?.invoke()
                            grantCallback = null
                            dismiss()
                        }
                    })

                    // Flips the box and passes true as the second argument; the grant itself waits
                    // for the box's onAnimationEnd instead of happening here.
                    butAgree.clickDelay(action = {
                        buAgreeIco.setChecked(!buAgreeIco.isChecked, true)
                    })
                    // Same two-step exit as the other footer; confirmingExit is never set back to
                    // false, so after the first tap any later tap exits.
                    tvDisagree.setOnClickListener {
                        if (confirmingExit == true) {
                            dismiss()
                            activity?.finish()
                        } else {
                            confirmingExit = true
                            tvDisagree.text = activity?.getString(R.string.agreement_dialog_context8)
                        }
                    }
                }

            }

    }


    /**
     * Cancels the scope before the superclass teardown, so work launched in it stops once the
     * dialog is destroyed.
     */
    override fun onDestroy() {
        cancelCoroutineScope(coroutineScope)
        super.onDestroy()
    }

        /**
         * 为 true 时点击“不同意”直接关闭并退出，否则先切换提示文案
         */
        private var confirmingExit = false

        val textLiveData = MutableLiveData<String>()

}
