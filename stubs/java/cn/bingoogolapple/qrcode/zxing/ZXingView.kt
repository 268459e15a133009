/*
 * Stand-in for bga-qrcode-zxing's scanner view (cn.bingoogolapple.qrcode), which no registry here
 * serves. The camera is a device: this view shows no preview.
 */
package cn.bingoogolapple.qrcode.zxing

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

class ZXingView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs)
