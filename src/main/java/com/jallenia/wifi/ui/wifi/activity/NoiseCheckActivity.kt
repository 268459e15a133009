/*
 * The button toggles listening. With no job running, it asks for RECORD_AUDIO, and listen() then
 * reads 16-bit mono audio at 8 kHz on the IO dispatcher. Each buffer becomes a level in dB and is
 * posted to the main thread, which adds it to `levels` and shows the current value, minimum,
 * average and maximum. stop() cancels the job, and the job's completion handler stops and releases
 * the recorder. onStop also calls stop().
 */
package com.jallenia.wifi.ui.wifi.activity

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.media.AudioFormat
import android.media.AudioRecord
import android.media.MediaRecorder
import androidx.core.app.ActivityCompat
import androidx.lifecycle.lifecycleScope
import com.hnfywifi.forfree.R
import com.jallenia.base.base.AdBaseActivity
import com.jallenia.base.base.BaseViewModel
import com.jallenia.base.util.AppUtil
import com.jallenia.wifi.databinding.ActivityNoiseCheckBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.PermissionDialogHelper
import unnamed.PermissionHelper
import unnamed.ToastUtil
import kotlin.math.log10
import kotlin.math.sqrt

/** 噪音检测: the sound level at the microphone (dB) while it listens, with its minimum, average and maximum. */
class NoiseCheckActivity : AdBaseActivity<BaseViewModel<*>, ActivityNoiseCheckBinding>() {
    /**
     * Non-null while a listen job is held, and cleared by stop(). The button uses it to choose
     * between start and stop.
     */
    private var listening: Job? = null

    override fun getLayoutId() = R.layout.activity_noise_check

    override fun initView() {
        findViewById<android.view.View>(com.jallenia.base.R.id.iv_back).setOnClickListener { finish() }
        mDataBinding.tvStart.setOnClickListener {
            // A press while listening stops instead of starting.
            if (listening != null) return@setOnClickListener stop()
            // the tips while the system asks; refused for good: the way to the app's settings
            val tips = if (PermissionHelper.isGranted(this, Manifest.permission.RECORD_AUDIO)) null else PermissionDialogHelper.createNoiseTipsDialog(this)
            // Granted starts listening. A denial the system may ask about again gets a toast. A
            // denial with no rationale to show gets the dialog that leads to the app's settings.
            PermissionHelper.with(this).permission(Manifest.permission.RECORD_AUDIO).request { allGranted, _, _ ->
                tips?.dismiss()
                if (allGranted) listen()
                else if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.RECORD_AUDIO)) ToastUtil.show("请授予麦克风权限")
                else PermissionDialogHelper.showNeverNoiseGrantedDialog(this, { AppUtil.toSelfSettingActivity(this) }, {})
            }
        }
    }

    override fun initDataObserver() {}

    @SuppressLint("MissingPermission")
    private fun listen() {
        // getMinBufferSize gives bytes and returns a negative code on error, which the floor turns
        // into 1600. 1600 bytes is 800 samples, or 0.1 s at 8000 Hz.
        val size = AudioRecord.getMinBufferSize(8000, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT).coerceAtLeast(1600)
        val record = AudioRecord(MediaRecorder.AudioSource.MIC, 8000, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT, size)
        mDataBinding.tvStart.text = "停止检测"
        val levels = mutableListOf<Double>()
        listening = lifecycleScope.launch(Dispatchers.IO) {
            record.startRecording()
            // Each 16-bit sample takes two bytes, so a 1600-byte buffer holds 800 shorts.
            val buffer = ShortArray(size / 2)
            while (isActive) {
                val n = record.read(buffer, 0, buffer.size)
                // A read of 0 or a negative error code gives no samples, so it is skipped and
                // level() always gets n > 0.
                if (n <= 0) continue
                val db = level(buffer, n)
                // `levels` and the views are touched only on the main thread, so the list needs no
                // lock.
                withContext(Dispatchers.Main) {
                    levels.add(db)
                    mDataBinding.tvDb.text = format(db)
                    // The list has just had a value added, so min() and max() never see it empty.
                    mDataBinding.tvMin.text = format(levels.min())
                    mDataBinding.tvAvg.text = format(levels.average())
                    mDataBinding.tvMax.text = format(levels.max())
                }
            }
        }.also { it.invokeOnCompletion { record.stop(); record.release() } }
    }

    private fun stop() {
        listening?.cancel()
        // Cleared so the next press starts a new job.
        listening = null
        mDataBinding.tvStart.text = "开始检测"
    }

    /**
     * Leaving the screen ends listening, and the user must press start again on return.
     */
    override fun onStop() {
        super.onStop()
        stop()
    }

    companion object {
        /** The sound level of [n] samples: 20·log10 of their RMS amplitude, 0 for silence. */
        fun level(samples: ShortArray, n: Int): Double {
            var sum = 0.0
            for (i in 0 until n) sum += samples[i].toDouble() * samples[i]
            // For example, 800 samples of 1000 give an RMS of 1000, and 20·log10(1000) = 60 dB.
            // The loudest 16-bit sample, 32767, gives about 90 dB. Pure silence gives log10(0),
            // which is -Infinity, and the floor turns that into 0. n must be above 0, or the
            // division has no value.
            return (20 * log10(sqrt(sum / n))).coerceAtLeast(0.0)
        }

        /**
         * toInt truncates: 59.9 shows as "59 dB".
         */
        private fun format(db: Double) = "${db.toInt()} dB"

        fun start(context: Context, type: Int) {
            context.startActivity(Intent(context, NoiseCheckActivity::class.java).putExtra("type", type))
        }
    }
}
