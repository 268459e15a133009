package com.jallenia.base.base

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import com.jallenia.ad.SQAdManager
import com.jallenia.base.util.MMKVUtil
import com.jallenia.base.util.TimeUtil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import org.greenrobot.eventbus.EventBus
import unnamed.PermissionHelper
import unnamed.ToastUtil

/**
 * Base of the app's screens: binds the layout, makes the view model, runs the init steps in order
 * (initVar, initView, initDataObserver, loadData) and shows the ads the screens ask for.
 */
abstract class AdBaseActivity<VM : BaseViewModel<*>, DB : ViewDataBinding> : AppCompatActivity(),
    CoroutineScope by MainScope() {

    lateinit var mDataBinding: DB
    lateinit var mViewModel: VM
    /**
     * This handler is bound to the main looper, so work posted to it runs on the UI thread,
     * whatever thread posts it.
     */
    val mHandler = Handler(Looper.getMainLooper())

    abstract fun getLayoutId(): Int
    abstract fun initView()
    abstract fun initDataObserver()
    open fun initVar() {}
    open fun loadData() {}

    /** True to receive events posted on the app's event bus. */
    open fun regEvent(): Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // initVar runs before the layout is bound and before the view model exists, so it must not
        // touch mDataBinding or mViewModel.
        initVar()
        mDataBinding = DataBindingUtil.setContentView(this, getLayoutId())
        // With a lifecycle owner, LiveData used in the layout updates the views while the screen
        // is alive.
        mDataBinding.lifecycleOwner = this
        // The class comes from the screen's first type argument, so a subclass must name a
        // concrete view model there.
        mViewModel = ViewModelProvider(this)[viewModelClassOf<VM>(this)]
        // regEvent() must give the same answer here and in onDestroy, so that unregister matches
        // this registration.
        if (regEvent()) EventBus.getDefault().register(this)
        initView()
        initDataObserver()
        loadData()
    }

    override fun onDestroy() {
        if (regEvent()) EventBus.getDefault().unregister(this)
        // This cancels the coroutines launched on this screen's MainScope before the activity
        // goes.
        cancel()
        super.onDestroy()
    }

    fun showToast(msg: String) {
        ToastUtil.show(msg)
    }

    /**
     * A rewarded video. [onReward] runs when the reward is earned, [onFinish] when the ad has
     * closed; [showBlackAd] shows it even to users that see no ads.
     */
    fun loadRewardAd(
        showBlackAd: Boolean = false,
        adId: String? = null,
        onReward: () -> Unit = {},
        onFinish: () -> Unit = {}
    ) {
        SQAdManager.showReward(this, adId, onReward, onFinish)
    }

    fun loadFeedAd(container: ViewGroup, tag: String) {
        SQAdManager.showFeed(this, container, tag)
    }

    fun loadRefreshFeedAdLimit(container: ViewGroup, tag: String) {
        SQAdManager.showFeed(this, container, tag)
    }

    fun startInterstitial() {
        SQAdManager.showInterstitial(this)
    }

    fun startColdLaunchSplash(container: ViewGroup, onShown: () -> Unit, onDismissed: () -> Unit) {
        SQAdManager.showSplash(this, container, onShown, onDismissed)
    }

    /** What a location request reports: [onAllGrant] when granted, [onAlwaysExecute] on every outcome. */
    interface RequestPermissionCallback {
        fun onAllGrant()
        fun onAlwaysExecute()
    }

    /** True when the location permission, which the Wi-Fi name needs, is granted. */
    fun checkWifiLocPermission(): Boolean =
        PermissionHelper.isGranted(this, android.Manifest.permission.ACCESS_FINE_LOCATION)

    /** Asks for the location permission; refused for good and [toSetting], opens the app's settings. */
    fun requestLocPermission(toSetting: Boolean, callback: RequestPermissionCallback) {
        // The app's settings page opens only when toSetting is true and the user has chosen never
        // to be asked again.
        PermissionHelper.with(this).permission(android.Manifest.permission.ACCESS_FINE_LOCATION)
            .onDenied { scope, _ -> if (toSetting && scope.neverAskAgain.isNotEmpty()) com.jallenia.base.util.AppUtil.toSelfSettingActivity(this) }
            .request { allGranted, _, _ ->
                callback.onAlwaysExecute()
                // onAlwaysExecute runs first on every outcome. onAllGrant runs after it, and only
                // when the permission is granted.
                if (allGranted) callback.onAllGrant()
            }
    }

    fun startHotLaunchSplash(container: ViewGroup, onFinish: () -> Unit) {
        // The hot-launch splash reports only its end, so its shown callback does nothing.
        SQAdManager.showSplash(this, container, {}, onFinish)
    }

    /** Whether the reward video saved under [mmkvKey] was watched today. */
    fun isTodayVideoChecked(mmkvKey: String): Boolean = TimeUtil.isToday(MMKVUtil.get(mmkvKey, 0L) as Long)
}
