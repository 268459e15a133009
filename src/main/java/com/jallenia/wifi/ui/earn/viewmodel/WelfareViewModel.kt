package com.jallenia.wifi.ui.earn.viewmodel

import androidx.lifecycle.MutableLiveData
import com.jallenia.base.base.AdBaseActivity
import com.jallenia.base.base.BaseRepository
import com.jallenia.base.base.BaseViewModel
import com.jallenia.base.data.bean.LotteryData
import com.jallenia.base.data.bean.ReceiveGoldData
import com.jallenia.base.data.bean.TaskCenterData
import com.jallenia.base.data.net.BaseResponse
import com.jallenia.base.data.net.Result
import com.jallenia.base.data.net.api
import com.jallenia.base.data.net.execute
import com.jallenia.wifi.util.ConfirmDialogUtil
import unnamed.ToastUtil

/** The earn pages' calls to the app's server: the task centre, its tasks, the lotteries and draws. */
class WelfareViewModel : BaseViewModel<BaseRepository<*>>() {
    val mLotteryLiveData = MutableLiveData<LotteryData>()
    val taskCenterLiveData = MutableLiveData<TaskCenterData>()

    fun loadLotteryData() {
        launch({ execute { api.lotteryList(hashMapOf()) } }, {
            // A failed load posts nothing, so observers keep the last data.
            if (it is Result.Success) mLotteryLiveData.value = it.data
        })
    }

    fun loadTaskCenter() {
        launch({ execute { api.taskCenter(hashMapOf()) } }, {
            // A failed load posts nothing, so observers keep the last figures.
            if (it is Result.Success) taskCenterLiveData.value = it.data
        })
    }

    /** One call of [call] with [params]; its data or its failure goes to [result]. */
    fun <T> request(
        call: suspend (HashMap<String, String>) -> BaseResponse<T>,
        vararg params: Pair<String, String>,
        result: (Result<T>) -> Unit
    ) {
        // The params become the request map. If a key repeats, the last pair wins.
        launch({ execute { call(hashMapOf(*params)) } }, result)
    }

    /** Gold from [call]: shown in the gold dialog, or the server's reason in a toast. */
    fun earn(
        activity: AdBaseActivity<*, *>,
        call: suspend (HashMap<String, String>) -> BaseResponse<ReceiveGoldData>,
        vararg params: Pair<String, String>,
        onClose: () -> Unit = {}
    ) {
        // A refusal only shows the server's message. onClose then never runs, so the caller's
        // reload does not happen.
        request(call, *params) {
            when (it) {
                is Result.Success -> showGold(activity, it.data, onClose)
                is Result.Error -> ToastUtil.show(it.exception.message.orEmpty())
            }
        }
    }

    /** The gold dialog; its double step plays a video, then the server doubles the gold. */
    fun showGold(activity: AdBaseActivity<*, *>, gold: ReceiveGoldData, onClose: () -> Unit = {}) {
        // The double step closes the dialog, plays a video, and on reward calls doubleGold with no
        // params. onClose is passed on, so the second gold dialog's close still runs it.
        ConfirmDialogUtil.showGetGoldDialog(activity, gold, onRequestDouble = {
            dismiss()
            activity.loadRewardAd(onReward = { earn(activity, api::doubleGold, onClose = onClose) })
        }, onClose = onClose)
    }
}
