/*
 * Shows a screen of network tools and sends each tapped entry to its activity, with a feed ad
 * placed in a frame at startup. Two flags are read from the fragment arguments in initView and
 * decide how entries open. When isShowDialog is true, the four error entries first show a confirm
 * dialog and a reward video ad, and open their target only from the onReward callback; otherwise
 * they open at once. newInstance writes both flags under the keys that initView reads, so the two
 * must stay in step.
 */
package com.jallenia.tools.fragment

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import com.jallenia.tools.R
import com.jallenia.tools.activity.NetWorkLibActivity
import com.jallenia.tools.activity.TestSpeedLibActivity
import com.jallenia.tools.base.BaseFragment
import com.jallenia.tools.base.BaseViewModel
import com.jallenia.tools.model.TestSpeedEnum
import com.jallenia.tools.wifi.bean.RemoveObstaclesFunction
import com.jallenia.tools.wifi.ui.activity.DevicesSafeActivity
import com.jallenia.tools.wifi.ui.activity.RemoveObstaclesActivity
import com.jallenia.tools.wifi.ui.activity.WiFiSafeActivity
import com.gyf.immersionbar.ImmersionBar
import com.jallenia.base.base.AdBaseActivity
import com.jallenia.base.util.clickDelay
import com.jallenia.wifi.util.ActionGate
import com.jallenia.wifi.util.ConfirmDialogUtil

class NetworkSafeFragment : BaseFragment<BaseViewModel<*>>(){

    /**
     * Public, but initView overwrites it from the arguments, so a value set before the view is
     * built is replaced by the argument value or by true.
     */
    var forceShowBlackAd = true

    //是否显示广告伪弹窗
    private var isShowDialog = true

    override fun getLayoutId(): Int {
        return R.layout.fragment_network_safe
    }

    override fun initView() {
        // A missing bundle or a missing key both give true, which matches the newInstance
        // defaults; this key is a literal and must match the one written in newInstance.
        forceShowBlackAd = arguments?.getBoolean("forceShowBlackAd", true) ?: true
        isShowDialog = arguments?.getBoolean(KEY_FORCE_IS_SHOW_DIALOG, true) ?: true
        // Both calls use requireView, so initView must run only after the fragment's view exists,
        // or they throw IllegalStateException.
        loadAd()
        initClickEvent()
        ImmersionBar.with(this).statusBarView(R.id.view_top_must).init()
    }


    private fun initClickEvent(){

        requireView().findViewById<View>(R.id.sl_must_wifi_safe).clickDelay {
            WiFiSafeActivity.startActivity(requireContext(), false, 1)
        }

        requireView().findViewById<View>(R.id.sl_must_devices_safe).clickDelay {
            DevicesSafeActivity.startActivity(requireContext(), false, 1)
        }

        requireView().findViewById<View>(R.id.ll_error_must).clickDelay {
            if (isShowDialog) {
                // The host activity is cast to AdBaseActivity, so any other host throws
                // ClassCastException when this entry is tapped while isShowDialog is true.
                ConfirmDialogUtil.showActionDialog(requireActivity() as AdBaseActivity<*, *>, {
                    // The launch sits inside onReward, so it runs only if startRewardVideoAD calls
                    // that callback.
                    startRewardVideoAD(forceShowBlackAd, onReward = {
                        ActionGate.requestLocationPermission(requireActivity()){
                            NetWorkLibActivity.startActivity(requireActivity())
                        }
                    })
                }, {})
            } else {
                // Without the dialog, this takes the same permission path but skips the dialog and
                // the ad.
                ActionGate.requestLocationPermission(requireActivity()){
                    NetWorkLibActivity.startActivity(requireActivity())
                }
            }
        }

        requireView().findViewById<View>(R.id.ll_error_offline_must).clickDelay {
            if (isShowDialog) {
                ConfirmDialogUtil.showActionDialog(requireActivity() as AdBaseActivity<*, *>, {
                    // The error entries share one pattern; only the RemoveObstaclesFunction value
                    // passed differs, here function2.
                    startRewardVideoAD(forceShowBlackAd, onReward = {
                        RemoveObstaclesActivity.startActivity(
                            requireActivity(),
                            function = RemoveObstaclesFunction.function2
                        )
                    })
                }, {})
            } else {
                RemoveObstaclesActivity.startActivity(
                    requireActivity(),
                    function = RemoveObstaclesFunction.function2
                )
            }
        }

        requireView().findViewById<View>(R.id.ll_error_video_must).clickDelay {
            if (isShowDialog) {
                ConfirmDialogUtil.showActionDialog(requireActivity() as AdBaseActivity<*, *>, {
                    // Same gating as above, passing function7.
                    startRewardVideoAD(forceShowBlackAd, onReward = {
                        RemoveObstaclesActivity.startActivity(
                            requireActivity(),
                            function = RemoveObstaclesFunction.function7
                        )
                    })
                }, {})
            } else {
                RemoveObstaclesActivity.startActivity(
                    requireActivity(),
                    function = RemoveObstaclesFunction.function7
                )
            }
        }

        requireView().findViewById<View>(R.id.ll_error_download_must).clickDelay {
            if (isShowDialog) {
                ConfirmDialogUtil.showActionDialog(requireActivity() as AdBaseActivity<*, *>, {
                    // Same gating as above, passing function4.
                    startRewardVideoAD(forceShowBlackAd, onReward = {
                        RemoveObstaclesActivity.startActivity(
                            requireActivity(),
                            function = RemoveObstaclesFunction.function4
                        )
                    })
                }, {})
            } else {
                RemoveObstaclesActivity.startActivity(
                    requireActivity(),
                    function = RemoveObstaclesFunction.function4
                )
            }
        }


        // The speed-test entries are never gated: each opens TestSpeedLibActivity at once with its
        // own TestSpeedEnum value and from = 1.
        requireView().findViewById<View>(R.id.ll_video_must).clickDelay {
            TestSpeedLibActivity.startActivity(requireContext(), TestSpeedEnum.STREAM, from = 1)
        }

        requireView().findViewById<View>(R.id.ll_search_must).clickDelay {
            TestSpeedLibActivity.startActivity(requireContext(), TestSpeedEnum.SEARCH, from = 1)
        }

        requireView().findViewById<View>(R.id.ll_shopping_must).clickDelay {
            TestSpeedLibActivity.startActivity(requireContext(), TestSpeedEnum.SHOPPING, from = 1)
        }

        requireView().findViewById<View>(R.id.ll_news_must).clickDelay {
            TestSpeedLibActivity.startActivity(requireContext(), TestSpeedEnum.SECOND_NEWS, from = 1)
        }

        requireView().findViewById<View>(R.id.ll_class_must).clickDelay {
            TestSpeedLibActivity.startActivity(requireContext(), TestSpeedEnum.CLASS, from = 1)
        }

        requireView().findViewById<View>(R.id.ll_ticket_must).clickDelay {
            TestSpeedLibActivity.startActivity(requireContext(), TestSpeedEnum.TICKET, from = 1)
        }
    }


    /**
     * Nothing is observed here, because this screen only starts other activities.
     */
    override fun initDataObserver() {

    }


    private fun loadAd(){
        val adFrameLayout = requireView().findViewById<FrameLayout>(R.id.fl_ad)
        // The frame is shown before the request, and the lambda passed to adStartFeed hides it, so
        // the frame collapses whenever adStartFeed calls that lambda.
        adFrameLayout.visibility = View.VISIBLE
        adStartFeed(adFrameLayout, { adFrameLayout.visibility = View.GONE })
    }

    companion object {
        /**
         * The dialog flag uses this shared constant, while the forceShowBlackAd key is written as
         * a literal in both places.
         */
        const val KEY_FORCE_IS_SHOW_DIALOG = "isShowDialog"
        /** forceShowBlackAd=true：强制展示黑中台广告 */
        @JvmStatic
        fun newInstance(forceShowBlackAd: Boolean = true,isShowDialog : Boolean = true): NetworkSafeFragment {
            // Arguments are set inside apply before the instance is returned, so initView finds
            // them when the view is first built.
            return NetworkSafeFragment().apply {
                arguments = Bundle().apply {
                    putBoolean("forceShowBlackAd", forceShowBlackAd)
                    putBoolean(KEY_FORCE_IS_SHOW_DIALOG, isShowDialog)
                }
            }
        }
    }
}
