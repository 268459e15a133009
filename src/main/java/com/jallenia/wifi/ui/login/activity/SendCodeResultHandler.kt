/*
 * Shows a toast that reports whether the verification code was sent.
 */
package com.jallenia.wifi.ui.login.activity

import androidx.lifecycle.Observer
import unnamed.ToastUtil

internal object SendCodeResultHandler : Observer<Boolean> {
    override fun onChanged(isSuccess: Boolean) {
        if (isSuccess) {
            ToastUtil.showLong("发送验证码成功")
        } else {
            ToastUtil.showLong("发送验证码失败")
        }
    }
}
