/*
 * Stand-in for the DP SDK's comment/author strip of a draw-feed page (avatar, music disc, marquee):
 * a plain empty layout, as the stand-in ads have no author or music.
 */
package com.bytedance.sdk.dp.core.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.ImageView
import com.bytedance.sdk.dp.proguard.drawad.DrawAdapter

class DPDrawAdCommLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    fun getAvatarView(): DPCircleImage? = null
    fun getMusicImgView(): ImageView? = null
    fun startMusicAnim() {}
    fun stopMusicAnim() {}
    fun setMarqueeVisible(visible: Boolean) {}
    fun setBottomOffset(offsetDp: Int) {}
    fun setClickDrawListener(listener: DrawAdapter.ClickDrawListener?) {}
}

class DPCircleImage @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ImageView(context, attrs)
