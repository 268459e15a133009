/*
 * Network-optimization screen that fills its layout with device facts, a feed ad, shortcut entries
 * and colored tip lines. initView runs its helpers in a fixed order and then switches the reward
 * icons on or off from Tools.isShowAdIcon. Six rows open one web page through toH5, and each
 * differs only in its type value. The speed-up text and three other entries play a reward video
 * first, then start their activity from the onReward callback. Every view is found through
 * requireView(), so none of this may run before the fragment's view exists.
 */
package com.jallenia.tools.fragment

import android.graphics.Color
import android.os.Build
import android.os.SystemClock
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.utils.widget.ImageFilterView
import com.jallenia.tools.R
import com.jallenia.tools.Tools
import com.jallenia.tools.activity.WebViewLibActivity
import com.jallenia.tools.base.BaseFragment
import com.jallenia.tools.base.BaseViewModel
import com.jallenia.tools.extension.setDrawableLeft
import com.jallenia.tools.extension.setDrawableNull
import com.jallenia.tools.wifi.ui.activity.GameOptimizationActivity
import com.jallenia.tools.wifi.ui.activity.NetAccelerationSecondStyleActivity
import com.jallenia.tools.wifi.ui.activity.NetSafeActivity
import com.jallenia.tools.wifi.ui.activity.VideoOptimizationActivity
import com.didichuxing.doraemonkit.util.TimeUtils
import com.gyf.immersionbar.ImmersionBar
import com.jallenia.base.util.clickDelay
import java.util.Date
import unnamed.appendText
import unnamed.buildHtml

class NetworkOptimizationFragment : BaseFragment<BaseViewModel<*>>() {
    companion object {
        @JvmStatic
        fun newInstance() =
            NetworkOptimizationFragment()
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_network_optimization
    }

    /**
     * Left empty because the screen observes no view-model data.
     */
    override fun initDataObserver() {
    }

    /**
     * requireView() throws IllegalStateException when the view is not yet created, so every helper
     * below depends on initView being called after inflation.
     */
    override fun initView() {
        initToolbar()
        loadAd()
        initClickEvent()
        initDevicesInformation()
        setSpan()
        // When the flag is set, the speed-up text gets a reward icon on its left and the three
        // markers show. Otherwise the drawable is cleared and the markers become GONE, so they
        // take no layout space.
        if( Tools.isShowAdIcon)
        {
            requireView().findViewById<TextView>(R.id.tv_speedup).setDrawableLeft(R.drawable.ic_play_reward_blue)
            requireView().findViewById<ImageFilterView>(R.id.iv_network_must).visibility = View.VISIBLE
            requireView().findViewById<ImageFilterView>(R.id.iv_video_must).visibility = View.VISIBLE
            requireView().findViewById<ImageFilterView>(R.id.iv_game_must).visibility = View.VISIBLE
        }else{
            requireView().findViewById<TextView>(R.id.tv_speedup).setDrawableNull()
            requireView().findViewById<ImageFilterView>(R.id.iv_network_must).visibility = View.GONE
            requireView().findViewById<ImageFilterView>(R.id.iv_video_must).visibility = View.GONE
            requireView().findViewById<ImageFilterView>(R.id.iv_game_must).visibility = View.GONE
        }

    }


    /**
     * Hands the fl_ad container to the inherited adStartFeed, which places the feed ad there.
     */
    private fun loadAd() {
        adStartFeed(
            requireView().findViewById<ViewGroup>(R.id.fl_ad)
        )
    }

    /**
     * 初始化 ToolBar
     */
    private fun initToolbar() {
        // top_view_must serves as both the status-bar spacer and the title bar, and the status-bar
        // text is set dark.
        ImmersionBar.with(this)
            .statusBarDarkFont(true, 1.0f)
            .statusBarView(R.id.top_view_must)
            .titleBar(R.id.top_view_must)
            .init()
    }

    /**
     * 初始化 设备信息
     */
    private fun initDevicesInformation(){
        requireView().findViewById<TextView>(R.id.tv_devices_company).text=Build.MANUFACTURER
        requireView().findViewById<TextView>(R.id.tv_devices_cpu).text=Build.HARDWARE
        requireView().findViewById<TextView>(R.id.tv_devices_version).text=Build.VERSION.RELEASE
        // The boot moment is derived as wall-clock time minus milliseconds since boot. For
        // example, now = 1,000,000,000 ms and elapsedRealtime = 3,600,000 gives a time one hour
        // earlier.
        requireView().findViewById<TextView>(R.id.tv_devices_start).text=TimeUtils.date2String(
            Date(System.currentTimeMillis() - SystemClock.elapsedRealtime())
        )
    }


    /**
     * 页面点击事件
     */
    private fun initClickEvent() {
        // Each row passes its own type string to toH5. Adding a row means adding a layout id and a
        // type value here.
        requireView().findViewById<View>(R.id.ll_speed).clickDelay {
            toH5("issueSpeed")
        }
        requireView().findViewById<View>(R.id.ll_speedup).clickDelay {
            toH5("issueBroad")
        }
        requireView().findViewById<View>(R.id.ll_test_speed).clickDelay {
            toH5("issueVelocity")
        }
        requireView().findViewById<View>(R.id.ll_online).clickDelay {
            toH5("issueSurf")
        }
        requireView().findViewById<View>(R.id.ll_wifi).clickDelay {
            toH5("issueWIFI")
        }
        requireView().findViewById<View>(R.id.ll_route).clickDelay {
            toH5("issueRoute")
        }
        // The activity is started inside onReward rather than after startRewardVideoAD returns, so
        // opening depends on that callback. Each target gets true as its second argument.
        requireView().findViewById<View>(R.id.tv_speedup).clickDelay {
            startRewardVideoAD(false, onReward = {
                NetAccelerationSecondStyleActivity.startActivity(requireContext(), true)
            })
        }
        requireView().findViewById<View>(R.id.sl_video_must).clickDelay {
            startRewardVideoAD(false, onReward = {
                VideoOptimizationActivity.startActivity(requireContext(), true)
            })
        }
        requireView().findViewById<View>(R.id.sl_must_network_safe).clickDelay {
            startRewardVideoAD(false, onReward = {
                NetSafeActivity.startActivity(requireContext(), true)
            })

        }
        requireView().findViewById<View>(R.id.btn_game_must).clickDelay {
            startRewardVideoAD(false, onReward = {
                GameOptimizationActivity.startActivity(requireContext(), true)
            })
        }
    }

    /**
     * Each tip is built from two parts: a gray lead phrase followed by a red key phrase. The
     * result of buildHtml is assigned directly as the TextView text.
     */
    private fun setSpan(){
        requireView().findViewById<TextView>(R.id.tv_tips_safe).text = buildHtml {
            // 定义文字颜色
            appendText("解决网络"){
                color(Color.parseColor("#999999"))
            }
            appendText("安全隐患"){
                color(Color.parseColor("#E60B0B"))
            }

        }
        requireView().findViewById<TextView>(R.id.tv_tips_video).text = buildHtml {
            // 定义文字颜色
            appendText("减少视频"){
                color(Color.parseColor("#999999"))
            }
            appendText("播放耗电"){
                color(Color.parseColor("#E60B0B"))
            }

        }
        requireView().findViewById<TextView>(R.id.tv_tips_game).text = buildHtml {
            // 定义文字颜色
            appendText("提升游戏"){
                color(Color.parseColor("#999999"))
            }
            appendText("流畅性"){
                color(Color.parseColor("#E60B0B"))
            }

        }
    }

    /**
     * The type is appended last, so toH5("issueWIFI") ends the query with type=issueWIFI after
     * projectId and appClient.
     */
    private fun toH5(type:String){
        WebViewLibActivity.startActivity(requireContext(),"https://common-h5.example/networkNews?projectId=${Tools.projectId}&appClient=${Tools.appClient}&type="+type, true)
    }




}
