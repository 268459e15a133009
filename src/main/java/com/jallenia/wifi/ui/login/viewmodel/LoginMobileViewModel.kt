/*
 * Runs mobile sign-in for a login screen. Each method calls launch with a block that builds a
 * string parameter map and calls the API through execute, and with a result callback that reads
 * the Result. On success the login data goes to LoginManager before loginSuccess or mobileCodeSent
 * is set, so observers find it already stored.
 */
package com.jallenia.wifi.ui.login.viewmodel

import androidx.lifecycle.MutableLiveData
import com.jallenia.base.base.BaseRepository
import com.jallenia.base.base.BaseViewModel
import com.jallenia.base.data.net.Result
import com.jallenia.base.data.net.execute
import com.jallenia.base.data.net.getApi
import com.jallenia.base.manager.LoginManager
import unnamed.ChannelUtil

class LoginMobileViewModel : BaseViewModel<BaseRepository<*>>() {

    val isLoggingIn = MutableLiveData<Boolean>()
    val mobile = MutableLiveData<String>()


    val verifyCode = MutableLiveData<String>()
    val mobileCodeSent = MutableLiveData<Boolean>()
    val loginSuccess = MutableLiveData<Boolean>()

    /**
     * Sends the mobile, the code and the channel from ChannelUtil.getChannel() together in one
     * request.
     */
    fun loginByMobile(mobile: String, verifyCode: String) {
        launch(block = {
            val param = HashMap<String, String>()
            param["mobile"] = mobile
            param["verifyCode"] = verifyCode
            param["realChannel"] = ChannelUtil.getChannel()
            execute { getApi().doMobileLogin(param) }
        }, result = { res ->
            when (res) {
                is Result.Success -> {
                    LoginManager.setLoginInfo(res.data)
                    loginSuccess.value = true
                }

                else -> {
                    // Any result that is not Result.Success posts false, so observers also get a
                    // failure signal.
                    loginSuccess.value = false
                }
            }
        })
    }

    /**
     * mobileCodeSent becomes true only for Result.Success and false for any other result.
     */
    fun sendMobileCode(mobile: String) {
        launch(block = {
            val param = HashMap<String, String>()
            param["mobile"] = mobile
            execute { getApi().sendMobileCode(param) }
        }, result = { res ->
            mobileCodeSent.value = res is Result.Success
        })
    }

    /**
     * Unlike loginByMobile, a failed result leaves loginSuccess unchanged, so observers get no
     * failure signal from this path.
     */
    fun loginOneKey(accessToken: String) {
        launch(block = {
            val param = HashMap<String, String>()
            param["accessToken"] = accessToken
            param["realChannel"] = ChannelUtil.getChannel()
            execute { getApi().doMobileCodeLogin(param) }
        }, result = { res ->
            when (res) {
                is Result.Success -> {
                    LoginManager.setLoginInfo(res.data)
                    loginSuccess.value = true
                }
                else -> {}
            }
        })
    }
}
