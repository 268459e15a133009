/*
 * Registers the device as a tourist through the shared api with its model and channel; a Success
 * result stores the login info, posts any returned app config and calls onSuccess, while a
 * non-Success result or the third launch handler calls onFail.
 */
package com.jallenia.wifi.ui.splash

import android.os.Build
import androidx.lifecycle.MutableLiveData
import com.jallenia.base.base.BaseRepository
import com.jallenia.base.base.BaseViewModel
import com.jallenia.base.data.bean.AppConfigBean
import com.jallenia.base.data.net.Result
import com.jallenia.base.data.net.api
import com.jallenia.base.data.net.execute
import com.jallenia.base.manager.LoginManager
import unnamed.ChannelUtil

class SplashViewModel : BaseViewModel<BaseRepository<*>>() {

    val appConfig = MutableLiveData<AppConfigBean>()

    val loginStatus = MutableLiveData<Boolean>()

    fun login(onSuccess: () -> Unit, onFail: () -> Unit) {
        launch(
            {
                val params = hashMapOf(
                    "model" to Build.MODEL,
                    "realChannel" to ChannelUtil.getChannel()
                )
                execute {
                    api.doRegisterTourist(params)
                }
            },
            {
                if (it is Result.Success) {
                    // Login info is stored before onSuccess runs, so the callback follows a
                    // completed save.
                    LoginManager.setLoginInfo(it.data)
                    // postValue works from any thread; a null appConfig leaves the LiveData
                    // unchanged.
                    it.data.appConfig?.let { config -> appConfig.postValue(config) }
                    onSuccess()
                } else {
                    onFail()
                }

            },
            {
                onFail()
            }
        )
    }
}
