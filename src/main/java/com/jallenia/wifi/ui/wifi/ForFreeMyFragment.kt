/*
 * A lazily loaded fragment that builds a personal menu page: a status-bar spacer, a record-number
 * label, a set of entries that each open another screen, and a LoanFragment embedded in
 * fg_content. initView runs the setup. It wires every click handler first and then adds the child
 * fragment. Each onResume, unless a re-splash is under way, stamps the host MainActivity with the
 * current date and has the host ad activity refresh the feed ad in adView.
 */
package com.jallenia.wifi.ui.wifi

import android.content.Intent
import android.os.Bundle
import androidx.core.view.isVisible
import com.jallenia.ad.util.ProjectJsonConfig
import com.jallenia.ad.util.ReSplashHelper
import com.jallenia.base.base.AdBaseActivity
import com.jallenia.base.base.BaseLazyFragment
import com.jallenia.base.base.BaseViewModel
import com.jallenia.tools.activity.TranslateLibActivity
import com.jallenia.tools.activity.WebViewLibActivity
import com.jallenia.tools.fragment.LoanFragment
import com.jallenia.tools.model.CheckEnum
import com.jallenia.wifi.databinding.FragmentForFreeBinding
import com.jallenia.wifi.ui.main.MainActivity
import com.jallenia.wifi.ui.other.activity.AboutActivity
import com.jallenia.wifi.ui.other.activity.FeedbackActivity
import com.jallenia.wifi.ui.other.activity.MessagesActivity
import com.jallenia.wifi.ui.other.activity.WebViewActivity
import com.jallenia.wifi.ui.wifi.activity.CaptureActivity
import com.jallenia.wifi.ui.wifi.activity.IpActivity
import com.gyf.immersionbar.ImmersionBar
import com.hnfywifi.forfree.R
import org.greenrobot.eventbus.ThreadMode
import unnamed.DateUtils
import unnamed.FeatureFlags
import unnamed.LoginSuccessEvent
import org.greenrobot.eventbus.Subscribe
import unnamed.ActivityRouter

class ForFreeMyFragment : BaseLazyFragment<BaseViewModel<*>, FragmentForFreeBinding>() {

    companion object {
        /**
         * The Bundle is empty, so arguments is non-null but carries no keys.
         */
        fun newInstance(): ForFreeMyFragment {
            val args = Bundle()
            val fragment = ForFreeMyFragment()
            fragment.arguments = args
            return fragment
        }
    }

    @JvmField
    val intervalMs = 30000

    override fun lazyLoadData() {
    }

    override fun initView() {

        // Gives ImmersionBar the viewStatus view to use as the status-bar placeholder for this
        // page.
        ImmersionBar.with(this)
            .statusBarView(mDataBinding.viewStatus)
            .init()

        //App备案号
        mDataBinding.tvUnLoginTerms.text = "备案号：" + ProjectJsonConfig.appIcpRecordNumber

        initListener()
        loadLoanFragment()
    }

    // Embeds the loan page using the base module's layout
    fun loadLoanFragment() {
        // A recreated view gets back the LoanFragment that the child fragment manager restored.
        if (childFragmentManager.findFragmentById(R.id.fg_content) != null) return
        val loanFragment = LoanFragment.newInstance(com.jallenia.base.R.layout.fragment_loan)
        // Each other call adds a LoanFragment to fg_content. State loss is allowed here, so the
        // add may be dropped if it happens after state is saved.
        childFragmentManager.beginTransaction()
            .add(R.id.fg_content, loanFragment)
            .commitAllowingStateLoss()
    }


    fun initListener() {
        mDataBinding.tvSet.setOnClickListener {
            startActivity(Intent(requireActivity(), AboutActivity::class.java))
        }
        //反馈
        mDataBinding.llFeedback.setOnClickListener {
            startActivity(Intent(requireActivity(), FeedbackActivity::class.java))
        }
        mDataBinding.llCatchPacket.setOnClickListener {
            // Opens the IP screen in PHONE mode through its own start helper instead of a plain
            // Intent.
            IpActivity.start(requireContext(), CheckEnum.PHONE)
        }
        //通知
        mDataBinding.llMsg.setOnClickListener {
            startActivity(Intent(requireActivity(), MessagesActivity::class.java))
        }


        //备案号
        mDataBinding.tvUnLoginTerms.setOnClickListener {
            val intent = Intent(requireContext(), WebViewActivity::class.java)
            // The fixed page address is first passed through WebViewLibActivity.serverUrl, and the
            // result is stored under the "url" key.
            intent.putExtra("url", WebViewLibActivity.serverUrl("https://beian.miit.gov.cn/"))
            startActivity(intent)
        }
        //WiFi安全检测
        mDataBinding.llWifiCheck.setOnClickListener {
            // The target screen is named by a string rather than a class reference, so a renamed
            // activity is not caught at compile time.
            ActivityRouter.navigateWithCheck(requireActivity(), "WifiGuardActivity")
        }
        //测速
        mDataBinding.llHotspot.setOnClickListener {
            ActivityRouter.navigateWithCheck(requireActivity(), "SpeedTestActivity")
        }
        //翻译
        mDataBinding.tvTranslate.setOnClickListener {
            startActivity(Intent(requireContext(), TranslateLibActivity::class.java))
        }

        // The flag can only hide the entry. When it is false, the visibility set by the layout
        // stands, and the click listener below is attached in both cases.
        val captureHidden = FeatureFlags.isCaptureHidden()
        if (captureHidden){
            mDataBinding.llStoreIntercept.isVisible = false
        }
        mDataBinding.llStoreIntercept.setOnClickListener {
            startActivity(Intent(requireContext(), CaptureActivity::class.java))
        }
        mDataBinding.llMember.setOnClickListener {
            startActivity(Intent(requireActivity(), MessagesActivity::class.java))
        }
    }


    override fun initDataObserver() {
    }

    override fun onResume() {
        super.onResume()
        // During a re-splash, everything after this check is skipped, so neither the resume date
        // nor the ad refresh happens.
        if (ReSplashHelper.isReSplash()) {
            return
        }
        // Requires the host to be MainActivity, or this cast throws. The ad call that follows also
        // requires the host to be an AdBaseActivity, and it passes the tag MyFragment_onResume.
        val mainActivity = activity as MainActivity
        mainActivity.lastResumeDate = DateUtils.currentDate()

        (requireActivity() as AdBaseActivity<*, *>).loadRefreshFeedAdLimit(
            mDataBinding.adView,"MyFragment_onResume")
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_for_free
    }

    override fun regEvent(): Boolean {
        return true
    }


    /**
     * Delivered on the main thread for each LoginSuccessEvent, but the body does nothing with the
     * event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLoginSuccessEvent(event: LoginSuccessEvent) {
    }
}
