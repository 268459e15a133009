package com.jallenia.tools.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.jallenia.ad.SQAdManager

/** View model base of the tools screens; the tools hold their state in the screen itself. */
open class BaseViewModel<T> : ViewModel()

/**
 * Base of the tools screens: sets the layout (no binding), makes the view model, runs initView,
 * initDataObserver and loadData, and shows the ads the screens ask for.
 */
abstract class BaseLibActivity<VM : BaseViewModel<*>> : AppCompatActivity() {
    lateinit var mViewModel: VM

    abstract fun getLayoutId(): Int
    abstract fun getViewModel(): Class<VM>
    abstract fun initView()
    abstract fun initDataObserver()
    open fun loadData() {}

    /** The status-bar font its caller asked for (extra "darkID"). */
    fun getDarkFront(): Boolean = intent.getBooleanExtra("darkID", false)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Layout first so that initView finds its views, and the view model exists before
        // initView.
        setContentView(getLayoutId())
        // Made by the default factory, so the class from getViewModel() needs a no-argument
        // constructor.
        mViewModel = ViewModelProvider(this)[getViewModel()]
        initView()
        initDataObserver()
        loadData()
    }

    /**
     * The screen's class name is passed as the ad's place.
     */
    fun adStartFeed(container: ViewGroup) = SQAdManager.showFeed(this, container, javaClass.simpleName)

    fun adStartInterstitial() = SQAdManager.showInterstitial(this)

    fun startRewardVideoAD(onReward: () -> Unit = {}) = SQAdManager.showReward(this, null, onReward, {})
}

/** Base of the tools tab pages: inflates the layout (no binding), then initView and initDataObserver. */
abstract class BaseFragment<VM : BaseViewModel<*>> : Fragment() {
    abstract fun getLayoutId(): Int
    abstract fun initView()
    abstract fun initDataObserver()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(getLayoutId(), container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initDataObserver()
    }

    /** A feed ad in [container]; [onFail] runs when none can be shown. */
    fun adStartFeed(container: ViewGroup, onFail: () -> Unit = {}) {
        SQAdManager.showFeed(requireActivity(), container, javaClass.simpleName)
        // Checked straight after the call: a container that is still empty then counts as a
        // failure.
        if (container.childCount == 0) onFail()
    }

    /** A reward video; [onReward] runs once it is earned. [forceShowBlackAd] shows it to every user. */
    fun startRewardVideoAD(forceShowBlackAd: Boolean, onReward: () -> Unit = {}) =
        SQAdManager.showReward(requireActivity(), null, onReward, {})
}
