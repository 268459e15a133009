/*
 * Hosts the tools tab: a vertical list of network tools and a three-column grid of speed-test
 * tools. `lazyLoadData` asks the view model for both lists. The observers registered in
 * `initDataObserver` then push each list into the adapter built in `initView`. Taps dispatch on
 * each item's `typeEnum`. Some tools open their screen at once, while others first show a reward
 * ad from the host activity. The network library path also checks location permission and
 * Wi-Fi/GPS state before opening.
 */
package com.jallenia.wifi.ui.tool

import android.Manifest
import android.content.Intent

import androidx.core.app.ActivityCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager

import com.jallenia.base.base.AdBaseActivity
import com.jallenia.base.base.BaseLazyFragment
import com.jallenia.base.util.AppUtil
import com.jallenia.base.util.LocationUtil
import com.jallenia.base.util.MMKVUtil
import com.jallenia.base.util.NetworkUtil
import com.jallenia.tools.activity.InternetSpeedKnowledgeActivity
import com.jallenia.tools.activity.NetWorkLibActivity
import com.jallenia.tools.activity.TestSpeedLibActivity
import com.jallenia.tools.extension.getDp
import com.jallenia.tools.model.TestSpeedEnum
import com.jallenia.tools.view.GridDividerItemDecoration
import com.jallenia.tools.wifi.ui.activity.NetAccelerationSecondStyleActivity
import com.jallenia.wifi.bean.ToolBean
import com.jallenia.wifi.bean.ToolTabType
import com.jallenia.wifi.databinding.FragmentMyToolBinding
import com.jallenia.wifi.ui.tool.adapter.MyNetToolAdapter
import com.jallenia.wifi.ui.tool.adapter.MySpeedToolAdapter
import com.jallenia.wifi.ui.tool.viewmodel.ToolFragmentViewModel
import com.jallenia.wifi.ui.wifi.activity.HardwareOptimazationActivity
import com.jallenia.wifi.ui.wifi.activity.UnitConvertActivity
import com.jallenia.wifi.util.ConfirmDialogUtil
import com.gyf.immersionbar.ImmersionBar
import com.hnfywifi.forfree.R
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration

import unnamed.ActivityRouter
import unnamed.HardwareOptimizeLauncher
import unnamed.PermissionHelper
import unnamed.ToastUtil

class ToolFragment : BaseLazyFragment<ToolFragmentViewModel,FragmentMyToolBinding>() {
    /**
     * Both adapters stay null until `initView` creates them, and the observers use safe calls, so
     * a list emitted while its adapter is still null is skipped.
     */
    private var netToolAdapter: MyNetToolAdapter? = null
    private var speedToolAdapter: MySpeedToolAdapter? = null
    override fun getLayoutId()=R.layout.fragment_my_tool


    override fun initDataObserver() {
        // Observers are bound to the fragment itself as lifecycle owner, not to a view lifecycle.
        mViewModel.netToolsData.observe(this) { netToolAdapter?.setList(it) }
        mViewModel.speedToolsData.observe(this) { speedToolAdapter?.setList(it) }
    }

    override fun initView() {
        // The knowledge image doubles as the status-bar placeholder view, and
        // `statusBarDarkFont(false)` keeps status-bar icons light over it.
        ImmersionBar.with(this)
            .statusBarView(mDataBinding.ivToolInternetKnowledge)
            .statusBarDarkFont(false)
            .init()

        //网速知识入口
        mDataBinding.ivToolInternetKnowledge.setOnClickListener{
            startActivity(Intent(requireContext(), InternetSpeedKnowledgeActivity::class.java))
        }



        //网络工具
        mDataBinding.rvNetTools.apply {
           layoutManager = LinearLayoutManager(requireContext())
            val dividerDecoration = HorizontalDividerItemDecoration.Builder(requireContext())
                .size(1.getDp()) // 设置分割线大小
                .margin(0) // 设置左右边距
                .build()
            addItemDecoration(dividerDecoration)
            // The adapter hands the tapped `ToolBean` to this lambda. Types not matched below fall
            // into the empty `else` branch and do nothing.
            netToolAdapter = MyNetToolAdapter{

                when(it.typeEnum){
                    // The host activity must be an `AdBaseActivity`, or this cast throws. The
                    // acceleration screen opens only from the `onReward` callback.
                    ToolTabType.NET_TOOL_TAB1->{ //WIFI加速
                        (requireContext() as AdBaseActivity<*,*>).loadRewardAd(onReward = {
                            NetAccelerationSecondStyleActivity.startActivity(requireContext(), true)
                        })
                    }
                    ToolTabType.NET_TOOL_TAB2->{ //网络测速
                        ActivityRouter.startByType(requireActivity(), "SpeedTestActivity")
                    }
                    // After the reward, `isHavePermission` returns true only if fine location is
                    // already granted, and then the jump happens here. Otherwise the permission
                    // callback calls `startJump` itself, so the screen opens at most once along
                    // either path.
                    ToolTabType.NET_TOOL_TAB3->{ //网络资料库
                        (requireContext() as AdBaseActivity<*,*>).loadRewardAd(onReward = {
                            if(this@ToolFragment.isHavePermission("NETWORK")){
                                startJump("NETWORK")
                            }
                        })

                    }
                    ToolTabType.NET_TOOL_TAB4->{ //硬件优化
                        (requireContext() as AdBaseActivity<*,*>).loadRewardAd(onReward = {
                            MMKVUtil.save("last_hardware_opti_ad_time", System.currentTimeMillis())
                            HardwareOptimizeLauncher.launch(requireContext()) {
                                startActivity(Intent(requireActivity(), HardwareOptimazationActivity::class.java))
                            }
                        })

                    }
                    ToolTabType.UNIT_CONVERT->{ //单位换算
                        // The item's title is forwarded as the `type` extra of the unit-conversion
                        // screen.
                        startActivity(Intent(requireContext(), UnitConvertActivity::class.java).putExtra("type", it.title))
                    }
                    else->{}
                }
            }
            adapter = netToolAdapter
        }


        //测速工具
        mDataBinding.rvTestTools.apply {
            // The grid layout and the divider decoration both use three columns.
            layoutManager = GridLayoutManager(requireContext(),3)
            addItemDecoration(GridDividerItemDecoration(3, 15.getDp(),0.getDp()))
            speedToolAdapter = MySpeedToolAdapter()
            adapter = speedToolAdapter
        }

        // The listener is attached after the adapter is created in the block above. It reads the
        // item by position and casts it to `ToolBean`.
        speedToolAdapter?.setOnItemClickListener { adapter, view, position ->
           val item = adapter.getItem(position) as ToolBean
            when(item.typeEnum){
                ToolTabType.SPEED_TOOL_TAB1->{ //资讯测速
                    // Each speed tab maps to its own `TestSpeedEnum` with `style = 1` and a
                    // matching Chinese title. For example, `SPEED_TOOL_TAB3` opens the video test.
                    TestSpeedLibActivity.startActivity(requireContext(), TestSpeedEnum.SECOND_NEWS, style = 1, title = "资讯测速")
                }
                ToolTabType.SPEED_TOOL_TAB2->{ //购物测速
                    TestSpeedLibActivity.startActivity(requireContext(), TestSpeedEnum.SHOPPING, style = 1, title = "购物测速")
                }
                ToolTabType.SPEED_TOOL_TAB3->{ //视频测速
                    TestSpeedLibActivity.startActivity(requireContext(), TestSpeedEnum.VIDEO, style = 1, title = "视频测速")
                }
                ToolTabType.SPEED_TOOL_TAB4->{ //直播测速
                    TestSpeedLibActivity.startActivity(requireContext(), TestSpeedEnum.STREAM, style = 1, title = "直播测速")
                }
                ToolTabType.SPEED_TOOL_TAB5->{ //游戏测速
                    TestSpeedLibActivity.startActivity(requireContext(), TestSpeedEnum.GAME, style = 1, title = "游戏测速")
                }
                ToolTabType.SPEED_TOOL_TAB6->{ //购票测速
                    TestSpeedLibActivity.startActivity(requireContext(), TestSpeedEnum.TICKET, style = 1, title = "购票测速")
                }
                ToolTabType.SPEED_TOOL_TAB7->{ //搜索测速
                    TestSpeedLibActivity.startActivity(requireContext(), TestSpeedEnum.SEARCH, style = 1, title = "搜索测速")
                }
                ToolTabType.SPEED_TOOL_TAB8->{ //上网课测速
                    TestSpeedLibActivity.startActivity(requireContext(), TestSpeedEnum.CLASS, style = 1, title = "上网课测速")
                }
                else->{}
            }
        }

    }

    /**
     * Only `ACCESS_FINE_LOCATION` is checked, but both fine and coarse location are requested. The
     * tip dialog stays up until the request reports back, and is then dismissed.
     */
    private fun isHavePermission(type:String):Boolean {
        val permissions = arrayListOf(Manifest.permission.ACCESS_FINE_LOCATION,Manifest.permission.ACCESS_COARSE_LOCATION)
        if(!PermissionHelper.isGranted(requireContext(), Manifest.permission.ACCESS_FINE_LOCATION)){//有无定位权限

            val dialog = ConfirmDialogUtil.showLocationTips(this.requireActivity())
            PermissionHelper.init(requireActivity())
                .permissions(permissions)
                .request { allGranted, grantedList, deniedList ->
                    dialog.dismiss()
                    if (allGranted) {
                        // 用户同意了所有权限
                        startJump(type)
                    } else{
                        // 用户拒绝了部分或全部权限
                        if(!ActivityCompat.shouldShowRequestPermissionRationale(requireActivity(),Manifest.permission.ACCESS_FINE_LOCATION)) {
                            AppUtil.toSelfSettingActivity(requireContext())
                        }
                    }
                }
            // A false return means the result is still pending, and any jump will come from the
            // request callback instead.
            return false
        }
        return true
    }

    /**
     * Both tool lists and a feed ad are loaded when the lazy fragment first needs data. The feed
     * ad is placed into `container` with the tag "ToolFragment".
     */
    override fun lazyLoadData() {
        mViewModel.getNetTools()
        mViewModel.getSpeedTools()
        (requireContext() as AdBaseActivity<*,*>).loadFeedAd(mDataBinding.container , "ToolFragment")
    }


    /**
     * The check requires both Wi-Fi data and GPS. For example, `NETWORK` with Wi-Fi on but GPS off
     * shows the toast rather than opening the library. Any type other than `NETWORK` passes the
     * check and then does nothing.
     */
    private fun startJump(type:String){
        //判断是否打开wifi和gps
        if(NetworkUtil.isWifiData() && LocationUtil.isGpsEnabled()){
            if(type == "NETWORK"){
                // The library is opened with a null second argument, 0 and false.
                NetWorkLibActivity.startActivity(requireContext(), null, 0, false)
            }
        } else {
            ToastUtil.show("请检查WiFi、GPS是否打开")
        }
    }

}
