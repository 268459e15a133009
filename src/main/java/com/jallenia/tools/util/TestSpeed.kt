/*
 * Runs the speed test steps in order against the server at NetConfig.baseUrl: the connection
 * delay, a timed download and a timed upload. startTestSpeed runs them on its own IO scope. It
 * fills one TestSpeedBean and posts it with a step flag to the caller on the main thread. The
 * download helper also serves NetCheck on its own.
 */
package com.jallenia.tools.util

import com.jallenia.base.data.net.NetConfig
import com.jallenia.base.util.NetworkUtil
import com.jallenia.tools.model.TestSpeedBean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.net.HttpURLConnection
import java.net.URL

/**
 * The speed test: delay, download and upload measured against the app's server (the
 * "forfree.server" setting). Each step's measures go to the caller on the main thread with its flag.
 */
class TestSpeed private constructor() {

    /**
     * The job is tied to no lifecycle, so the caller stops it through the returned Job. Every post
     * passes the same bean, so later steps still carry the earlier values.
     */
    fun startTestSpeed(callback: (TestSpeedBean, Int) -> Unit): Job = CoroutineScope(Dispatchers.IO).launch {
        val bean = TestSpeedBean(netType = if (!NetworkUtil.isConnected()) 0 else if (NetworkUtil.isWifiData()) 2 else 1)
        suspend fun post(flag: Int) = withContext(Dispatchers.Main) { callback(bean, flag) }
        try {
            bean.netDelay = WifiUtils.serverDelay()
            // An unreachable server skips the remaining steps and posts FAIL.
            if (bean.netDelay < 0) throw java.io.IOException("server unreachable")
            post(DELAY)
            // DOWNLOADING is posted after each sample and once more with the average.
            bean.downloading = download(bean.listDownloadingSpeed) { post(DOWNLOADING) }
            post(DOWNLOADING)
            bean.upload = upload()
            post(UPLOADING)
            post(FINISH)
        } catch (e: Exception) {
            post(FAIL)
        }
    }

    companion object {
        const val FAIL = -1
        const val DELAY = 1
        const val DOWNLOADING = 2
        const val UPLOADING = 3
        const val FINISH = 9
        /**
         * The download is 4 MiB and the upload 2 MiB. uploadBytes must stay a multiple of 16 KiB,
         * because upload writes only whole buffers against the declared fixed length.
         */
        var downloadBytes = 4 shl 20
        var uploadBytes = 2 shl 20
        private val single by lazy { TestSpeed() }

        @JvmStatic
        fun getInstance() = single

        /**
         * 4 MiB in 2 s gives 2 097 152 B/s. The floor of 1 ns avoids a division by zero.
         */
        private fun perSecond(bytes: Long, nanos: Long) = bytes * 1_000_000_000 / maxOf(nanos, 1)

        /** Downloads from the server, adding a speed sample (B/s) about every 200 ms; the average B/s. */
        suspend fun download(samples: MutableList<Long>, onSample: suspend () -> Unit = {}): Long {
            val connection = URL(NetConfig.baseUrl + "speed/download?bytes=$downloadBytes").openConnection() as HttpURLConnection
            val start = System.nanoTime()
            var mark = start
            var total = 0L
            var marked = 0L
            connection.inputStream.use { input ->
                val buffer = ByteArray(16 shl 10)
                while (true) {
                    val n = input.read(buffer)
                    if (n < 0) break
                    total += n
                    val now = System.nanoTime()
                    // A sample covers only the bytes since the last mark, over its own time, not
                    // the running total.
                    if (now - mark >= 200_000_000) {
                        samples.add(perSecond(total - marked, now - mark))
                        mark = now
                        marked = total
                        onSample()
                    }
                }
            }
            val end = System.nanoTime()
            // The bytes after the last mark become a final, shorter sample.
            if (total > marked) samples.add(perSecond(total - marked, end - mark))
            return perSecond(total, end - start)
        }

        /** Uploads to the server; the average B/s. */
        fun upload(): Long {
            val connection = URL(NetConfig.baseUrl + "speed/upload").openConnection() as HttpURLConnection
            connection.doOutput = true
            connection.setFixedLengthStreamingMode(uploadBytes)
            val start = System.nanoTime()
            val buffer = ByteArray(16 shl 10)
            connection.outputStream.use { out -> repeat(uploadBytes / buffer.size) { out.write(buffer) } }
            // Reading the reply makes the measured time include the server receiving all the
            // bytes.
            connection.inputStream.use { it.readBytes() }
            return perSecond(uploadBytes.toLong(), System.nanoTime() - start)
        }
    }
}
