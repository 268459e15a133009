/*
 * Checks the two fields the screen fills in, showing a toast and stopping at the first empty one,
 * then sends both as the content and contact params. A success result sets submitResult to true.
 */
package com.jallenia.wifi.ui.other.viewmodel

import androidx.lifecycle.MutableLiveData
import com.jallenia.base.base.BaseRepository
import com.jallenia.base.base.BaseViewModel
import com.jallenia.base.data.net.Result
import com.jallenia.base.data.net.execute
import com.jallenia.base.data.net.getApi
import unnamed.ToastUtil

class FeedbackViewModel : BaseViewModel<BaseRepository<*>>() {

    // 提交成功操作
    val submitResult = MutableLiveData<Boolean>()
    var feedbackContent: String = ""
    var contact: String = ""
    //提交信息
    fun submitInfo() {
        // Content is checked first, so when both are empty only the content prompt appears.
        if(feedbackContent.isEmpty()){
            ToastUtil.show("请输入反馈内容")
            return
        }
        if(contact.isEmpty()){
            ToastUtil.show("请输入联系方式")
            return
        }
        launch({
            val params = HashMap<String, String>()
            params["content"] = feedbackContent
            params["contact"] = contact
            execute { getApi().feedBack(params) }
        }, {
            // Any result other than Success leaves submitResult unchanged, so observers get no
            // failure signal.
            if (it is Result.Success) submitResult.value = true
        })
    }
}
