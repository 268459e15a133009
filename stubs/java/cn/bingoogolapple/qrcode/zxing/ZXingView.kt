/*
 * Stand-in for bga-qrcode-zxing's scanner view (cn.bingoogolapple.qrcode), which no registry here
 * serves. The camera is a device: this view shows no preview. Pictures are decoded by ZXing.
 */
package cn.bingoogolapple.qrcode.zxing

import android.content.Context
import android.graphics.Bitmap
import android.util.AttributeSet
import cn.bingoogolapple.qrcode.core.QRCodeView
import com.google.zxing.BinaryBitmap
import com.google.zxing.DecodeHintType
import com.google.zxing.MultiFormatReader
import com.google.zxing.ReaderException
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.GlobalHistogramBinarizer
import com.google.zxing.common.HybridBinarizer

class ZXingView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    QRCodeView(context, attrs) {

    override fun processBitmapData(bitmap: Bitmap): String? {
        val pixels = IntArray(bitmap.width * bitmap.height)
        bitmap.getPixels(pixels, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height)
        val source = RGBLuminanceSource(bitmap.width, bitmap.height, pixels)
        val hints = mapOf(DecodeHintType.TRY_HARDER to true, DecodeHintType.CHARACTER_SET to "utf-8")
        // The hybrid binarizer first, then the global one, which reads some low-contrast pictures.
        for (binary in listOf(BinaryBitmap(HybridBinarizer(source)), BinaryBitmap(GlobalHistogramBinarizer(source)))) {
            try {
                return MultiFormatReader().decode(binary, hints).text
            } catch (e: ReaderException) {
            }
        }
        return null
    }
}
