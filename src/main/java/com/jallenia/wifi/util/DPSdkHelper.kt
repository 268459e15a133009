package com.jallenia.wifi.util

import com.bytedance.sdk.dp.DPSdk
import com.bytedance.sdk.dp.DPWidgetDrawParams
import com.bytedance.sdk.dp.IDPWidget
import com.jallenia.base.util.Utils

/** The short-video content SDK: started on first use, it makes the short-video tab's full-screen video feed. */
object DPSdkHelper {
    fun createWidget(): IDPWidget? {
        // init runs on every call, before the factory is used; the widget may be null.
        DPSdk.init(Utils.app)
        return DPSdk.factory().createDraw(DPWidgetDrawParams.obtain())
    }
}
