/*
 * Each named tool is a function from the trimmed input to the text shown in the result row, and
 * each gets its own button. A tool that throws IllegalArgumentException, as a bad encoding or bad
 * Base64 does, shows a format message instead.
 */
package com.jallenia.tools.activity

import android.app.Activity
import android.content.Intent
import android.util.Base64
import com.jallenia.tools.base.LibPageActivity
import java.net.URLDecoder
import java.net.URLEncoder

/** Web utilities on what the user types: URL and Base64 coding, or opening it as a page. */
class WebUtilLibActivity : LibPageActivity() {
    override val pageTitle = "网页工具"

    override fun initPage() {
        val input = input("输入网址或文字")
        val result = row("结果")
        val tools = listOf<Pair<String, (String) -> String>>(
            "URL编码" to { URLEncoder.encode(it, "UTF-8") },
            "URL解码" to { URLDecoder.decode(it, "UTF-8") },
            "Base64编码" to { Base64.encodeToString(it.toByteArray(), Base64.NO_WRAP) },
            "Base64解码" to { String(Base64.decode(it, Base64.DEFAULT)) },
            "打开网页" to { url ->
                WebViewLibActivity.startActivity(this, if (url.contains("://")) url else "https://$url", typed = true)
                // Opening a page also copies the address into the result row.
                url
            }
        )
        // Buttons appear in list order, which is the order the "type" extra indexes.
        tools.forEach { (name, tool) ->
            button(name) { result.text = try { tool(input.text.toString().trim()) } catch (e: IllegalArgumentException) { "格式不正确" } }
        }
        // The caller's "type" picks the tool the screen starts on.
        tools.getOrNull(intent.getIntExtra("type", -1))?.let { input.hint = "${it.first}：输入内容" }
    }

    companion object {
        /**
         * The default type of -1 matches no tool, so the hint stays unchanged.
         */
        fun startActivity(activity: Activity, type: Int = -1) {
            activity.startActivity(Intent(activity, WebUtilLibActivity::class.java).putExtra("type", type))
        }
    }
}
