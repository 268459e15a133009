/*
 * Runs view animations: an endless horizontal pulse, an endless spinner, and a Lottie loader. The
 * spinner's animator is stored in the view's tag, and the Lottie view in a field, so stopLoading
 * and reset can find and cancel what was started.
 */
package unnamed

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.view.View
import android.view.animation.LinearInterpolator
import com.airbnb.lottie.LottieAnimationView

/** Animations of the gold dialogs and progress rows: the pulsing "double" button and spinners. */
object DoubleSignHelper {
    fun showDoubleSign(view: View) {
        // Stretches to 1.08 and back each second, forever; nothing here stops it.
        ObjectAnimator.ofFloat(view, View.SCALE_X, 1f, 1.08f, 1f).apply {
            duration = 1000
            repeatCount = ValueAnimator.INFINITE
            start()
        }
    }

    fun startLoading(view: View, duration: Long = 800L) {
        val animator = ObjectAnimator.ofFloat(view, View.ROTATION, 0f, 360f).apply {
            this.duration = duration
            repeatCount = ValueAnimator.INFINITE
            interpolator = LinearInterpolator()
            start()
        }
        // stopLoading finds the animator through this tag, so any other tag on the view is
        // overwritten.
        view.tag = animator
    }

    fun stopLoading(view: View) {
        (view.tag as? ValueAnimator)?.cancel()
        view.tag = null
        // Resets the rotation so the view does not stay at whatever angle it had reached.
        view.rotation = 0f
    }

    private var lottie: LottieAnimationView? = null

    /** Plays the animated loader in [view] until [reset]. */
    fun playLottie(view: LottieAnimationView) {
        // Only one Lottie view is held, so a second call replaces the first without cancelling it.
        lottie = view
        view.setAnimation("json/wifi_check_security.json")
        view.playAnimation()
    }

    fun reset() {
        lottie?.cancelAnimation()
        lottie = null
    }
}
