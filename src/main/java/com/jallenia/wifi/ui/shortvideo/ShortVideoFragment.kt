/*
 * Hosts a short-video page supplied by the DPSdkHelper widget as a child fragment. initView
 * creates the widget and keeps its fragment. lazyLoadData adds that fragment into R.id.container.
 * The visibility, pause, stop and destroy callbacks are passed on to it by hand, and onDestroy
 * tears down the widget last.
 */
package com.jallenia.wifi.ui.shortvideo

import androidx.fragment.app.Fragment

import com.bytedance.sdk.dp.IDPWidget
import com.jallenia.base.base.BaseLazyFragment
import com.jallenia.base.base.BaseViewModel
import com.jallenia.wifi.databinding.FragmentShortVideoBinding
import com.jallenia.wifi.util.DPSdkHelper
import com.gyf.immersionbar.ImmersionBar
import com.hnfywifi.forfree.R

import unnamed.EventReporter
import unnamed.ShortVideoLoader

//短视画页面
class ShortVideoFragment : BaseLazyFragment<BaseViewModel<*>, FragmentShortVideoBinding>() {

    var fragment: Fragment? = null
    var dpWidget: IDPWidget? = null

    //提供 获取布局ID 的方法给父类去初始化
    override fun getLayoutId(): Int = R.layout.fragment_short_video

    /**
     * 初始化 View
     */
    override fun initView() {
        dpWidget = DPSdkHelper.createWidget()
        // If createWidget returns null, fragment stays null, so nothing is added later and every
        // forwarding call below is skipped.
        fragment = dpWidget?.fragment
    }

    override fun initVar() {
        ImmersionBar.with(this)
        .transparentStatusBar()
        .init()
    }

    /**
     * 初始化 监听器
     */
    override fun initDataObserver() {

    }

    /**
     * 懒加载数据
     */
    override fun lazyLoadData() {

        // The loader hook runs before the fragment is added, and it runs even when fragment is
        // null.
        ShortVideoLoader.onLazyLoad()
        fragment?.let{
            childFragmentManager.beginTransaction().run {
                add(R.id.container, it)
                // This commit still goes through if the host's state has already been saved, but
                // the add can be lost if that state is later restored.
                commitAllowingStateLoss()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        EventReporter.onEvent(requireActivity(),"enter_short_video")
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // The visibility flag is passed to the child so it knows when its tab is shown.
        fragment?.setUserVisibleHint(isVisibleToUser)
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        fragment?.onHiddenChanged(hidden)
    }

    override fun onPause() {
        super.onPause()
        fragment?.onPause()
    }

    override fun onStop() {
        super.onStop()
        fragment?.onStop()
    }

    /**
     * 处理页面销毁
     */
    override fun onDestroy() {
        super.onDestroy()
        fragment?.onDestroy()
        // The widget is destroyed only after its fragment has been told to destroy.
        dpWidget?.destroy()
    }

    companion object

}
