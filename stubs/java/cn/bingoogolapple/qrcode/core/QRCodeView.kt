/*
 * Stand-in for bga-qrcode's scanner base (cn.bingoogolapple.qrcode.core.QRCodeView), which no
 * registry here serves. The camera is a device: the camera calls do nothing and no preview is shown.
 * Decoding a picture is real: the subclass hands it to ZXing.
 */
package cn.bingoogolapple.qrcode.core

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.widget.FrameLayout

abstract class QRCodeView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    interface Delegate {
        /** The text of the code found, or null when the picture holds none. */
        fun onScanQRCodeSuccess(result: String?)

        fun onCameraAmbientBrightnessChanged(isDark: Boolean)

        fun onScanQRCodeOpenCameraError()
    }

    private var delegate: Delegate? = null

    fun setDelegate(delegate: Delegate?) {
        this.delegate = delegate
    }

    /**
     * Opens no camera, so onScanQRCodeOpenCameraError and onCameraAmbientBrightnessChanged are
     * never called; the library's startCamera opens the camera and calls them.
     */
    fun startCamera() {}

    fun startSpotAndShowRect() {}

    fun stopCamera() {}

    fun onDestroy() {
        stopCamera()
        delegate = null
    }

    /** Decodes the picture at [picturePath] off the main thread and reports its text to the delegate. */
    fun decodeQRCode(picturePath: String?) {
        Thread {
            val result = picturePath?.let { decodableBitmap(it) }?.let { processBitmapData(it) }
            Handler(Looper.getMainLooper()).post { delegate?.onScanQRCodeSuccess(result) }
        }.start()
    }

    protected abstract fun processBitmapData(bitmap: Bitmap): String?

    /** The picture scaled down to about 400 px, as large photos need not be read in full. */
    private fun decodableBitmap(path: String): Bitmap? {
        val options = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        BitmapFactory.decodeFile(path, options)
        options.inSampleSize = (maxOf(options.outWidth, options.outHeight) / 400).coerceAtLeast(1)
        options.inJustDecodeBounds = false
        return BitmapFactory.decodeFile(path, options)
    }
}
