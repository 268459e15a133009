package com.jallenia.wifi.ui.other.viewmodel

import androidx.lifecycle.MutableLiveData

import com.jallenia.base.base.BaseRepository
import com.jallenia.base.base.BaseViewModel
import com.jallenia.base.data.net.Result
import com.jallenia.base.data.net.execute
import com.jallenia.base.data.net.getApi
import com.jallenia.base.manager.LoginManager

class SettingViewModel : BaseViewModel<BaseRepository<*>>() {

    val logoutResult = MutableLiveData<Boolean>()

    /**
     * 游客模式
     */
    fun logout() {
        // Registers a tourist account with an empty parameter map. Login info and logoutResult
        // change only on Result.Success, so a failed call leaves both untouched.
        launch(
            block = {
                execute {
                    getApi().doRegisterTourist(HashMap<String, String>())
                }
            },
            success = {
                if (it is Result.Success) {
                    LoginManager.setLoginInfo(it.data)
                    logoutResult.value = true
                }
            }
        )
    }
}
