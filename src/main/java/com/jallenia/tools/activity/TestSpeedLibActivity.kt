/*
 * Runs TestSpeed for the scene from the "scene" extra and writes each stage's result into four
 * rows as callbacks arrive. The rows are lazy and are created by the first touch in initPage, and
 * test resets them before each run. On FINISH the scene judges the bean, and the verdict row says
 * whether the speed suits the scene.
 */
package com.jallenia.tools.activity

import android.content.Context
import android.content.Intent
import com.jallenia.tools.base.LibPageActivity
import com.jallenia.tools.model.TestSpeedEnum
import com.jallenia.tools.util.TestSpeed
import com.jallenia.tools.util.WifiUtils

/** A scene's speed test: delay, download and upload against the server, and whether they suit the scene. */
class TestSpeedLibActivity : LibPageActivity() {
    /**
     * The cast throws when the intent has no scene, so the screen needs to be opened through
     * startActivity.
     */
    private val scene by lazy { intent.getSerializableExtra("scene") as TestSpeedEnum }
    /**
     * The title depends on the scene, so it is read through a getter rather than fixed.
     */
    override val pageTitle get() = scene.title + "测速"
    private val delay by lazy { row("网络延迟") }
    private val download by lazy { row("下载速度") }
    private val upload by lazy { row("上传速度") }
    private val verdict by lazy { row("场景评估") }

    override fun initPage() {
        // Touching the lazies creates the four rows here, in this order, before the button is
        // added.
        listOf(delay, download, upload, verdict)
        button("重新测速") { test() }
        test()
    }

    private fun test() {
        listOf(delay, download, upload).forEach { it.text = "测速中" }
        verdict.text = ""
        // A callback that arrives after the screen is destroyed is ignored, so no view is touched
        // after that.
        TestSpeed.getInstance().startTestSpeed { bean, flag ->
            if (isDestroyed) return@startTestSpeed
            when (flag) {
                TestSpeed.DELAY -> delay.text = "${bean.netDelay}ms"
                // While downloading, the row shows the latest sample, and FINISH replaces it with
                // bean.downloading.
                TestSpeed.DOWNLOADING -> download.text = WifiUtils.getBps(bean.listDownloadingSpeed.last(), 2)
                TestSpeed.UPLOADING -> upload.text = WifiUtils.getBps(bean.upload, 2)
                TestSpeed.FINISH -> {
                    download.text = WifiUtils.getBps(bean.downloading, 2)
                    verdict.text = if (scene.isSmooth(bean)) "网络流畅，适合${scene.title}" else "网速偏慢，${scene.title}可能卡顿"
                }
                TestSpeed.FAIL -> verdict.text = "测速失败，请检查网络"
            }
        }
    }

    companion object {
        fun startActivity(context: Context, scene: TestSpeedEnum, from: Int = 0, style: Int = 0, title: String = "") {
            context.startActivity(Intent(context, TestSpeedLibActivity::class.java).putExtra("scene", scene)
                .putExtra("from", from).putExtra("style", style).putExtra("title", title))
        }
    }
}
