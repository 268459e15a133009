/*
 * Shows a speed gauge whose needle view is turned to match a speed value. setAngle clamps the
 * value to 0..100 and maps it through piecewise-linear segments chosen by mode and channel. It
 * adds startAngle and animates the needle's rotation from wherever it currently is. currentAngle
 * carries the needle position between calls, and rotateAnimator holds the running animation so the
 * next call can cancel it. Call setMode before setAngle, since the mode is read only when an angle
 * is computed.
 */
package com.jallenia.wifi.view.dashboard

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.jallenia.base.R
import com.jallenia.base.util.LogUtil
import com.jallenia.wifi.databinding.CustomViewArcProgressBinding
import unnamed.ChannelUtil

/**
 *wifi测速进度条
 */
@SuppressLint("SetTextI18n")
class ArcProgressView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs){

    /**
     * startAngle is the needle rotation for speed 0, and totalAngle minus startAngle is the sweep
     * that mode 0 divides into segments: 476 − 243 = 233 degrees on the withdraw channel, 445 −
     * 235 = 210 otherwise.
     */
    companion object{
        @JvmField
        val startAngle = if(ChannelUtil.isWithdraw()) 243 else 235
        @JvmField
        val totalAngle = if(ChannelUtil.isWithdraw()) 476 else 445
    }

    /**
     * Inflated and attached to this view during construction, so the background and indicator
     * children exist before init runs.
     */
    private val binding: CustomViewArcProgressBinding = CustomViewArcProgressBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Holds the last rotation applied to the needle. −1 means no rotation has been applied yet,
     * which makes the first animation instant.
     */
    private var currentAngle: Float
    private var rotateAnimator: ObjectAnimator? = null
    private var label: String
    /**
     * 0 selects the channel-dependent scale, while 1 and 2 select fixed scales; it is read only
     * inside setAngle.
     */
    private var mode: Int = 0



    init {
        currentAngle = -1f
        label = ""
        // attribute indices within R.styleable.ArcProgressView
        val typedArray = context.obtainStyledAttributes(attrs, com.jallenia.wifi.R.styleable.ArcProgressView)
        label = typedArray.getString(com.jallenia.wifi.R.styleable.ArcProgressView_arc_label) ?: ""
        var background = typedArray.getDrawable(com.jallenia.wifi.R.styleable.ArcProgressView_arc_bg)
        if (background == null) {
            background = loadDrawable(R.drawable.icon_test_net_bg)
        }
        var indicator = typedArray.getDrawable(com.jallenia.wifi.R.styleable.ArcProgressView_arc_needle)
        if (indicator == null) {
            indicator = loadDrawable(R.drawable.icon_test_net_indicator)
        }
        // The arc_start value is fed through setAngle as a speed, so it goes through the same
        // clamping and segment mapping as a live reading.
        val angle = typedArray.getFloat(com.jallenia.wifi.R.styleable.ArcProgressView_arc_start, 0f)
        binding.background.background = background
        binding.indicator.background = indicator

                // On the withdraw channel the needle is pinned to the bottom and centred
                // horizontally. On the default channel it is centred both ways. Other channels
                // keep the layout params from the XML.
                if(ChannelUtil.isWithdraw()){
                    val layoutParams:ConstraintLayout.LayoutParams = ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.WRAP_CONTENT, ConstraintLayout.LayoutParams.WRAP_CONTENT)
                    layoutParams.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
                    layoutParams.leftToLeft = ConstraintLayout.LayoutParams.PARENT_ID
                    layoutParams.rightToRight = ConstraintLayout.LayoutParams.PARENT_ID
                    binding.indicator.layoutParams = layoutParams
                }else if(ChannelUtil.isDefault()){
                    val layoutParams:ConstraintLayout.LayoutParams = ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.WRAP_CONTENT, ConstraintLayout.LayoutParams.WRAP_CONTENT)
                    layoutParams.topToTop = ConstraintLayout.LayoutParams.PARENT_ID
                    layoutParams.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
                    layoutParams.leftToLeft = ConstraintLayout.LayoutParams.PARENT_ID
                    layoutParams.rightToRight = ConstraintLayout.LayoutParams.PARENT_ID
                    binding.indicator.layoutParams = layoutParams
                }
        // Runs while mode is still 0 and currentAngle is −1, so the needle jumps to its initial
        // position with no visible animation.
        setAngle(angle)
        // Recycled only after the last attribute read, since the array cannot be used afterwards.
        typedArray.recycle()
    }

    fun loadDrawable(resId: Int): Drawable {
        return context.resources.getDrawable(resId)
    }


    /**
     * The speed is clamped to 0..100 first. Where two ranges share a boundary, the first one wins;
     * it gives the same angle the next range would, because each segment begins where the previous
     * one ends. Example on the default channel in mode 0: everyItem is 210 / 10 = 21, and speed 15
     * falls in 10..20, giving 21 × 6 + 5 × 21 / 10 = 136.5. The needle then turns to 235 + 136.5 =
     * 371.5.
     */
    fun setAngle(speed: Float) {
        LogUtil.d("===================>")
        val speedTmp = if (speed <= 0f){
            0f
        }else if(speed >= 100f){
             100f
        }else speed
        // Used only by the mode 0 branch; modes 1 and 2 use fixed segment sizes.
        val allAngle = totalAngle - startAngle
        val itemAll:Int
        val everyItem:Float

        var angel = 0f



        when (mode) {
            1 -> {
                // Each segment covers 12 units and 33.75 degrees. Speed 30 gives 2 × 33.75 + 6 ×
                // 33.75 / 12 = 84.375.
                everyItem = 33.75f
                angel = when (speedTmp) {
                    in 0.0..12.0 -> angel + everyItem * 0f + (speedTmp - 0.0f) * everyItem / 12.0f
                    in 12.0..24.0 -> angel + everyItem * 1f + (speedTmp - 12.0f) * everyItem / 12.0f
                    in 24.0..36.0 -> angel + everyItem * 2f + (speedTmp - 24.0f) * everyItem / 12.0f
                    in 36.0..48.0 -> angel + everyItem * 3f + (speedTmp - 36.0f) * everyItem / 12.0f
                    in 48.0..60.0 -> angel + everyItem * 4f + (speedTmp - 48.0f) * everyItem / 12.0f
                    in 60.0..72.0 -> angel + everyItem * 5f + (speedTmp - 60.0f) * everyItem / 12.0f
                    in 72.0..84.0 -> angel + everyItem * 6f + (speedTmp - 72.0f) * everyItem / 12.0f
                    else -> angel + everyItem * 7f + (speedTmp - 84.0f) * everyItem / 16.0f
                }
            }
            2 -> {
                // The segments have uneven widths over a fixed 32.75 degrees each. Speed 30 lies
                // in 10..50 and gives 2 × 32.75 + 20 × 32.75 / 40 = 81.875.
                everyItem = 32.75f
                angel = when (speedTmp) {
                    in 0.0..5.0 -> angel + everyItem * 0f + (speedTmp - 0.0f) * everyItem / 5.0f
                    in 5.0..10.0 -> angel + everyItem * 1f + (speedTmp - 5.0f) * everyItem / 5.0f
                    in 10.0..50.0 -> angel + everyItem * 2f + (speedTmp - 10.0f) * everyItem / 40.0f
                    in 50.0..100.0 -> angel + everyItem * 3f + (speedTmp - 50.0f) * everyItem / 50.0f
                    in 100.0..250.0 -> angel + everyItem * 4f + (speedTmp - 100.0f) * everyItem / 150.0f
                    in 250.0..500.0 -> angel + everyItem * 5f + (speedTmp - 250.0f) * everyItem / 250.0f
                    in 500.0..700.0 -> angel + everyItem * 6f + (speedTmp - 500.0f) * everyItem / 200.0f
                    else -> angel + everyItem * 7f + (speedTmp - 700.0f) * everyItem / 300.0f
                }
            }
            else -> {
                // The withdraw channel splits the sweep into 6 segments and other channels into
                // 10. Example for withdraw at speed 30: everyItem is 233 / 6 ≈ 38.83, giving 4 ×
                // 38.83 + 10 × 38.83 / 30 ≈ 168.3.
                itemAll = if(ChannelUtil.isWithdraw()) 6 else 10
                everyItem = allAngle.toFloat() / itemAll
                angel = if(ChannelUtil.isWithdraw()){
                    when(speedTmp){
                        in 0.0..0.2 -> angel + everyItem * 0f + (speedTmp - 0.0f) * everyItem / 0.2f
                        in 0.2..0.5 -> angel + everyItem * 1f + (speedTmp - 0.2f) * everyItem / 0.3f
                        in 0.5..1.0 -> angel + everyItem * 2f + (speedTmp - 0.5f) * everyItem / 0.5f
                        in 1.0..20.0 -> angel + everyItem * 3f + (speedTmp - 1.0f) * everyItem / 19.0f
                        in 20.0..50.0 -> angel + everyItem * 4f + (speedTmp - 20.0f) * everyItem / 30.0f
                        else -> angel + everyItem * 5f + (speedTmp - 50.0f) * everyItem / 50.0f
                    }
                }else{
                    when(speedTmp){
                        in 0.0..0.2 -> angel + everyItem * 0f + (speedTmp - 0.0f) * everyItem / 0.2f
                        in 0.2..0.5 -> angel + everyItem * 1f + (speedTmp - 0.2f) * everyItem / 0.3f
                        in 0.5..1.0 -> angel + everyItem * 2f + (speedTmp - 0.5f) * everyItem / 0.5f
                        in 1.0..2.0 -> angel + everyItem * 3f + (speedTmp - 1.0f) * everyItem / 1.0f
                        in 2.0..5.0 -> angel + everyItem * 4f + (speedTmp - 2.0f) * everyItem / 3.0f
                        in 5.0..10.0 -> angel + everyItem * 5f + (speedTmp - 5.0f) * everyItem / 5.0f
                        in 10.0..20.0 -> angel + everyItem * 6f + (speedTmp - 10.0f) * everyItem / 10.0f
                        in 20.0..40.0 -> angel + everyItem * 7f + (speedTmp - 20.0f)  * everyItem /20.0f
                        in 40.0..60.0 -> angel + everyItem * 8f + (speedTmp - 40.0f)  * everyItem /20.0f
                        else -> angel + everyItem * 9f + (speedTmp - 60.0f) * everyItem / 40.0f
                    }
                }
            }
        }
        LogUtil.d("speed = $speed , allAngel = $allAngle , everyItem = $everyItem , angel = $angel")
        // Cancels any view Animation still attached to the indicator. The rotation below is an
        // ObjectAnimator, not tracked by this field: the last one is kept and cancelled here.
        if (binding.indicator.animation != null) {
            binding.indicator.animation.cancel()
        }
        // Stops the previous rotation so two animators never drive the needle at once. Because
        // currentAngle was updated on every frame, the new animation starts from where the needle
        // actually stopped.
        rotateAnimator?.cancel()
        val start = currentAngle
        // An absolute rotation of the view, not an offset from the current angle.
        val end = startAngle + angel
        LogUtil.d("start = $start , end = $end")
        val rotateAnimation = ObjectAnimator.ofFloat(binding.indicator, "rotation", start, end)
        // Only the very first call, while currentAngle is still −1, jumps instantly; every later
        // change animates over 500 ms.
        rotateAnimation.duration = if (currentAngle == -1f) 0 else 500
        // Records each frame's rotation so that an interrupting call can continue smoothly from
        // this point.
        rotateAnimation.addUpdateListener { animation: ValueAnimator -> currentAngle = (animation.animatedValue as Float) }
        rotateAnimator = rotateAnimation
        rotateAnimation.start()
    }

    /**
     * The needle does not move here; the new mode takes effect on the next setAngle call.
     */
    fun setMode(mode: Int){
        this.mode = mode
    }
}
