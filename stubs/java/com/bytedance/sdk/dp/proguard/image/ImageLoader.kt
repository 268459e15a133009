/* Stand-in for the DP SDK's image loader: the stand-in ads have no images, so a view gets its placeholder. */
package com.bytedance.sdk.dp.proguard.image

import android.content.Context
import android.widget.ImageView

class ImageLoader private constructor() {
    private var placeholder = 0

    fun load(url: String?) = this
    fun placeholder(resId: Int) = apply { placeholder = resId }
    fun centerCrop() = this
    fun resize(width: Int, height: Int) = this

    fun into(view: ImageView?) {
        if (placeholder != 0) view?.setImageResource(placeholder)
    }

    companion object {
        @JvmStatic
        fun with(context: Context?) = ImageLoader()
    }
}
