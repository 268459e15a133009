/*
 * Scans QR codes from the camera or from an image picked from the gallery, and acts on the text it
 * finds. Camera permission is requested when data loads, and a grant starts the preview and the
 * scan frame. After that, onResume restarts the camera, onStop stops it and onDestroy releases the
 * scanner view. The right-hand title button opens a content picker, asking first for storage
 * permission below Android 13; the picked Uri returns through onActivityResult, resolveImagePath
 * turns it into a file path, and the scanner decodes that file. Every decoded result reaches
 * onScanQRCodeSuccess, which posts a Wi-Fi code to WifiRepository or opens QrcodeResultActivity
 * for other text.
 */
package com.jallenia.wifi.ui.wifi.activity

import android.Manifest
import android.app.Activity
import android.content.ContentUris
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Vibrator
import android.provider.DocumentsContract
import android.provider.MediaStore
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat

import cn.bingoogolapple.qrcode.core.QRCodeView
import com.jallenia.base.base.AdBaseActivity
import com.jallenia.base.base.BaseViewModel
import com.jallenia.base.data.model.WifiObj
import com.jallenia.base.util.FileUtil
import com.jallenia.base.util.LogUtil
import com.jallenia.base.util.ViewUtil
import com.jallenia.wifi.databinding.ActivityCaptureBinding
import com.jallenia.wifi.util.ConfirmDialogUtil
import com.jallenia.wifi.util.ActionGate
import com.gyf.immersionbar.ImmersionBar
import com.hnfywifi.forfree.R

import unnamed.PermissionHelper
import unnamed.PermissionScope
import unnamed.ToastUtil
import unnamed.UiStyle
import unnamed.WifiRepository

/**
 * Implementing the scanner delegate lets decode results and camera events from zxingView come back
 * to the overrides below.
 */
class CaptureActivity : AdBaseActivity<BaseViewModel<*>, ActivityCaptureBinding>(),
    QRCodeView.Delegate {

    override fun getLayoutId() = R.layout.activity_capture

    override fun initView() {
        if (UiStyle.isPlainStatusBar()) {
            ImmersionBar.with(this).init()
        } else {
            // Outside the plain style, the title_bar view is offset below the status bar so the
            // title row is not drawn under it.
            ImmersionBar.with(this).titleBarMarginTop(com.jallenia.ad.R.id.title_bar)
                .titleBar(com.jallenia.ad.R.id.title_bar)
                .init()
        }
        val tv_title = findViewById<TextView>(com.jallenia.ad.R.id.tv_title)
        val tv_right = findViewById<TextView>(com.jallenia.ad.R.id.tv_right)
        val iv_back = findViewById<ImageView>(com.jallenia.base.R.id.iv_back)
        iv_back.setImageResource(com.jallenia.base.R.drawable.icon_back_white)

        tv_title.text = "扫一扫"
        tv_right.text ="相册"
        // The right-hand title text doubles as the album button, so it has to be made visible
        // here.
        ViewUtil.show(tv_right)
        tv_title.setTextColor(ContextCompat.getColor(this, com.jallenia.ad.R.color.white))
        tv_right.setTextColor(ContextCompat.getColor(this, com.jallenia.ad.R.color.white))

        if (UiStyle.useCustomBackground()) {
            mDataBinding.captureRoot.setBackgroundColor(Color.BLACK)

        }
        // Without this delegate, no callback would receive results from either the camera or the
        // gallery image.
        mDataBinding.zxingView.setDelegate(this)

        iv_back.setOnClickListener {
            finish()
        }

        tv_right.setOnClickListener {
            // Android 13 and later never grant the storage permission; a content pick needs none.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU && !PermissionHelper.isGranted(
                    applicationContext,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                )
            ) {
                requestStoragePermission()
            } else {
                openGallery()
            }
        }

        mDataBinding.captureIntro.setOnClickListener {
            startActivity(Intent(this, CaptureIntroActivity::class.java))
        }

    }

    /**
     * 打开相册
     */
    private fun openGallery() {
        val intent =
            Intent(Intent.ACTION_GET_CONTENT).apply { type = "image/*" }
        // The request code 101 is the value onActivityResult checks, so the two must change
        // together.
        startActivityForResult(intent, 101)
    }

    override fun initDataObserver() {

    }

    override fun loadData() {
        // Scanning starts only after the camera permission is granted in requestCameraPermission.
        requestCameraPermission()
    }

    override fun onScanQRCodeOpenCameraError() {

    }

    private fun requestCameraPermission() {
        // The tips dialog stays up while the system prompt is open; both the denied callback and
        // the result callback dismiss it.
        val dialog = ConfirmDialogUtil.showCameraTips(this)
        PermissionHelper.init(this)
            .permissions(Manifest.permission.CAMERA)
            .onDenied { scope: PermissionScope, denied: List<String?> ->
                dialog.dismiss()
            }
            .request { allGranted, grantedList, deniedList ->
                dialog.dismiss()
                // Only a full grant starts the preview and the scan frame; otherwise a toast asks
                // the user to try again.
                if (allGranted) {
                    mDataBinding.zxingView.startCamera()
                    mDataBinding.zxingView.startSpotAndShowRect()
                } else {
                    ToastUtil.show("未获取相机权限，请重试")
                }
            }
    }

    private fun requestStoragePermission() {
        val dialog = ConfirmDialogUtil.showStoragePermissionTips(this)
        PermissionHelper.init(this)
            .permissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            .onDenied { scope: PermissionScope, denied: List<String?> ->
                dialog.dismiss()
            }
            .request { allGranted, grantedList, deniedList ->
                dialog.dismiss()
                if (allGranted) {
                    // A grant goes straight to the picker, so the user does not need to tap the
                    // album button again.
                    openGallery()
                } else {
                    ToastUtil.show("未获取存储权限，请重试")
                }
            }
    }

    /**
     * Returns null when the intent carries no Uri, or when the Uri is a document from another
     * authority or has a scheme other than content or file.
     */
    private fun resolveImagePath(data: Intent?): String? {
        val uri = data?.data ?: return null
        var picturePath: String? = null

        if (DocumentsContract.isDocumentUri(this, uri)) {
            val documentId = DocumentsContract.getDocumentId(uri)
            when (uri.authority) {
                "com.android.providers.media.documents" -> {
                    // A media document id such as "image:42" splits at the colon, giving the
                    // selection "_id=42" against the external images table.
                    val id = documentId.split(":").toTypedArray()[1]
                    picturePath = FileUtil.parseFilePathFromUri(
                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                        "_id=$id"
                    )
                }

                "com.android.providers.downloads.documents" -> {
                    val contentUri = Uri.parse("content://downloads/public_downloads")
                    // Recent Android names a download "raw:<path>" rather than by a row id; an
                    // id of another form gives no path.
                    picturePath = documentId.toLongOrNull()?.let { rowId ->
                        FileUtil.parseFilePathFromUri(
                            ContentUris.withAppendedId(contentUri, rowId),
                            null
                        )
                    } ?: documentId.substringAfter("raw:", "").ifEmpty { null }
                }
            }
        } else if ("content" == uri.scheme) {
            // A plain content Uri is queried directly, with no selection.
            picturePath = FileUtil.parseFilePathFromUri(uri, null)
        } else if ("file" == uri.scheme) {
            // A file Uri already holds a file-system path.
            picturePath = uri.path
        }

        return picturePath
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled pick or a missing intent skips decoding altogether.
        if (requestCode == 101 && resultCode == Activity.RESULT_OK && data != null) {
            val picturePath = resolveImagePath(data)
            // The decode result comes back through onScanQRCodeSuccess, not as a return value.
            mDataBinding.zxingView.decodeQRCode(picturePath)
        }
    }

    override fun onScanQRCodeSuccess(result: String?) {
        // A null result means no code was found, and the screen stays open for another try.
        if (result == null) {
            ToastUtil.show("未发现二维码")
            return
        }

        LogUtil.e("扫描结果为：$result")
        val vibrator = getSystemService(VIBRATOR_SERVICE) as Vibrator
        // A single 100 ms vibration confirms a successful read.
        vibrator.vibrate(100)

        if (ActionGate.isWifiQrcode(result)) {
            val wifiInfo = ActionGate.parseWifiQrcode(result)

            var encryption = ""
            // Only "WEP" and "WPA" produce an encryption name, with WPA stored as "PSK"; any other
            // value of t leaves encryption empty.
            when (wifiInfo.t) {
                "WEP" -> encryption = "WEP"
                "WPA" -> encryption = "PSK"
            }

            // bssid is set to an empty string; ssid and password come from s and p.
            val wifi = WifiObj(
                ssid = wifiInfo.s,
                bssid = "",
                encryption = encryption,
                password = wifiInfo.p
            )

            WifiRepository.getInstance().post(wifi)

            finish()
        } else {
            // Any text that is not a Wi-Fi code is forwarded under the extra key "qrcode_content".
            val intent = Intent(this, QrcodeResultActivity::class.java)
            intent.putExtra("qrcode_content", result)
            startActivity(intent)
        }

        // Whichever branch runs, the scanner screen closes afterwards.
        finish()
    }

    override fun onCameraAmbientBrightnessChanged(b: Boolean) {
    }

    override fun onDestroy() {
        // The scanner view is released before the base class tears the activity down.
        mDataBinding.zxingView.onDestroy()
        super.onDestroy()
    }

    override fun onResume() {
        // Because onStop stopped the camera, every resume restarts it, for example after returning
        // from the picker or the intro page.
        mDataBinding.zxingView.startCamera()
        mDataBinding.zxingView.startSpotAndShowRect()
        super.onResume()
    }

    override fun onStop() {
        // The camera is released as soon as the screen is no longer visible.
        mDataBinding.zxingView.stopCamera()
        super.onStop()
    }

    companion object
}
