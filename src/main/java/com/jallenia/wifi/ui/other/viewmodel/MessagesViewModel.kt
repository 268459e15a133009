/*
 * Requests the message list with an empty parameter map and, on success, posts the returned list,
 * which may be null, into messages.
 */
package com.jallenia.wifi.ui.other.viewmodel

import androidx.lifecycle.MutableLiveData
import com.jallenia.base.base.BaseRepository
import com.jallenia.base.base.BaseViewModel
import com.jallenia.base.data.bean.MessageBean
import com.jallenia.base.data.net.Result
import com.jallenia.base.data.net.execute
import com.jallenia.base.data.net.getApi

class MessagesViewModel : BaseViewModel<BaseRepository<*>>() {
    /**
     * 获取消息
     */
    val messages = MutableLiveData<List<MessageBean>?>()

    /**
     * 获取消息列表
     */
    fun getMessageList(){
        launch({
            execute { getApi().messagesList(HashMap()) }
        },{
            when(it){
                is Result.Success -> {
                    // Any other result is ignored, so observers keep whatever list they already
                    // had.
                    messages.value = it.data
                }
                else -> {}
            }
        })
    }
}
