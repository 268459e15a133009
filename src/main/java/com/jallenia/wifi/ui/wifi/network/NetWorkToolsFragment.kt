/*
 * Hosts a tools screen whose buttons and rows each open another activity, and shows a feed ad when
 * the screen resumes. `initView` wires every click handler through `initListener`, so nothing is
 * launched until the user taps. Most launches are wrapped in `ActionGate.runAction`, which
 * receives the host activity and the launch lambda. The four rankings rows go straight to their
 * activities. `onResume` depends on the host activity being an `AdBaseActivity` and on
 * `mDataBinding.adView` being in the layout.
 */
package com.jallenia.wifi.ui.wifi.network

import android.content.Intent
import android.view.View

import com.jallenia.ad.util.ReSplashHelper
import com.jallenia.base.base.AdBaseActivity
import com.jallenia.base.base.BaseLazyFragment
import com.jallenia.base.base.BaseViewModel
import com.jallenia.base.util.clickDelay
import com.jallenia.tools.activity.FoundCitySpActivity
import com.jallenia.tools.activity.FoundRouterActivity
import com.jallenia.tools.activity.FoundRouterTimeActivity
import com.jallenia.tools.activity.FoundUserSpActivity
import com.jallenia.tools.wifi.bean.RemoveObstaclesConfig
import com.jallenia.tools.wifi.bean.RemoveObstaclesFunction
import com.jallenia.tools.wifi.ui.activity.RemoveObstaclesActivity
import com.jallenia.wifi.databinding.FragmentNetworkToolsBinding
import com.jallenia.wifi.ui.earn.activity.BroadbandSpeedActivity
import com.jallenia.wifi.ui.earn.activity.GameVideoSpeedActivity
import com.jallenia.wifi.util.ActionGate
import com.hnfywifi.forfree.R

import unnamed.LayoutConfig

class NetWorkToolsFragment:BaseLazyFragment<BaseViewModel<*>, FragmentNetworkToolsBinding>()  {
    /**
     * 30000 milliseconds is 30 seconds. The launches below pass their own `timeoutMillis` of 0 as
     * an argument rather than reading this property.
     */
    val timeoutMillis = 30000
    override fun getLayoutId() = R.layout.fragment_network_tools

    /**
     * Listeners are only set here; `lazyLoadData` and `initDataObserver` add no work.
     */
    override fun initView() {
        initListener()
    }

    override fun lazyLoadData() {

    }

    override fun initDataObserver() {
    }

    fun initListener() {
        // The four obstacle buttons follow one pattern and differ only in layout and
        // `RemoveObstaclesFunction`. The pairs are: Two with base `activity_remove_obstacles` and
        // `function2`; Five with `activity_remove_obstacles1` and `function5`; Three with `_2` and
        // `function3`; Four with `_3` and `function4`.
        mDataBinding.removeObstaclesTwoBtn.setOnClickListener {
            ActionGate.runAction(requireActivity(), {
                if(LayoutConfig.useCustomLayout()){
                    // This branch passes the layout id positionally. Unlike the other three
                    // buttons, it takes the layout from the base module's R, not the app's R.
                    RemoveObstaclesActivity.startActivity(requireContext(), com.jallenia.base.R.layout.activity_remove_obstacles, 0, false, RemoveObstaclesFunction.function2, RemoveObstaclesConfig())
                }else{
                    // The layout argument is left out here, so `startActivity` must declare a
                    // default for it. The remaining values (0 timeout, no ad, a fresh config)
                    // match the custom-layout branch.
                    RemoveObstaclesActivity.startActivity(requireContext(), timeoutMillis = 0, isShowAd = false, removeObstaclesFunction = RemoveObstaclesFunction.function2, removeObstaclesConfig = RemoveObstaclesConfig())
                }
            })
        }

        mDataBinding.removeObstaclesFiveBtn.setOnClickListener {
            ActionGate.runAction(requireActivity(), {
                if(LayoutConfig.useCustomLayout()){
                    RemoveObstaclesActivity.startActivity(requireContext(), R.layout.activity_remove_obstacles1, 0, false, RemoveObstaclesFunction.function5, RemoveObstaclesConfig())
                }else{
                    RemoveObstaclesActivity.startActivity(requireContext(), timeoutMillis = 0, isShowAd = false, removeObstaclesFunction = RemoveObstaclesFunction.function5, removeObstaclesConfig = RemoveObstaclesConfig())
                }
            })
        }

        mDataBinding.removeObstaclesThreeBtn.setOnClickListener {
            ActionGate.runAction(requireActivity(), {
                if(LayoutConfig.useCustomLayout()){
                    RemoveObstaclesActivity.startActivity(requireContext(), R.layout.activity_remove_obstacles2, 0, false, RemoveObstaclesFunction.function3, RemoveObstaclesConfig())
                }else{
                    RemoveObstaclesActivity.startActivity(requireContext(), timeoutMillis = 0, isShowAd = false, removeObstaclesFunction = RemoveObstaclesFunction.function3, removeObstaclesConfig = RemoveObstaclesConfig())
                }
            })
        }

        mDataBinding.removeObstaclesFourBtn.setOnClickListener {
            ActionGate.runAction(requireActivity(), {
                if(LayoutConfig.useCustomLayout()){
                    RemoveObstaclesActivity.startActivity(requireContext(), R.layout.activity_remove_obstacles3, 0, false, RemoveObstaclesFunction.function4, RemoveObstaclesConfig())
                }else{
                    RemoveObstaclesActivity.startActivity(requireContext(), timeoutMillis = 0, isShowAd = false, removeObstaclesFunction = RemoveObstaclesFunction.function4, removeObstaclesConfig = RemoveObstaclesConfig())
                }
            })
        }

        //测网速--用户排行
        view?.findViewById<View>(R.id.ll_speed_rank)?.clickDelay {
            // These rows are found through `view` with safe calls. If the view is null or the id
            // is missing, the listener is silently not attached. Each launch passes `true` as its
            // flag.
            FoundUserSpActivity.startActivity(requireContext(), true)
        }

        //测网速--城市排行
        view?.findViewById<View>(R.id.ll_city_rank)?.clickDelay {
            FoundCitySpActivity.startActivity(requireContext(), true)
        }

        //路由器品牌占比
        view?.findViewById<View>(R.id.ll_route_percent)?.clickDelay {
            FoundRouterTimeActivity.startActivity(requireContext(), true)
        }
        //路由器品牌排行
        view?.findViewById<View>(R.id.ll_route_rank)?.clickDelay {
            FoundRouterActivity.startActivity(requireContext(), true)
        }
        // Game and video speed open the same activity and differ only by the `"type"` extra.
        mDataBinding.llGameSpeed.clickDelay {
            ActionGate.runAction(requireActivity(), {
                val intent = Intent(requireActivity(), GameVideoSpeedActivity::class.java)
                // The extra is a String ("0" for game, "1" for video), not an Int. The receiver
                // must read it with the String getter.
                intent.putExtra("type", 0.toString())
                startActivity(intent)
            })
        }

        mDataBinding.llVideoSpeed.clickDelay {
            ActionGate.runAction(requireActivity(), {
                val intent = Intent(requireActivity(), GameVideoSpeedActivity::class.java)
                intent.putExtra("type", 1.toString())
                startActivity(intent)
            })
        }

        // Opens `BroadbandSpeedActivity` with no extras, gated like the other launches.
        mDataBinding.tvSpeedImprove.clickDelay {
            ActionGate.runAction(requireActivity(), {
                val intent = Intent(requireActivity(), BroadbandSpeedActivity::class.java)
                startActivity(intent)
            })
        }
    }

    override fun onResume() {
        super.onResume()
        // While `ReSplashHelper.isReSplash()` reports true, the ad load is skipped for this
        // resume. It is retried on the next `onResume`.
        if (ReSplashHelper.isReSplash()){
            return
        }
        (requireActivity() as AdBaseActivity<*,*>).loadRefreshFeedAdLimit(
            mDataBinding.adView, "MyFragment_onResume"
        )
    }

    companion object
}
