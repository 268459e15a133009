/*
 * Builds a direction toggle, a text box and a button. The button sends the trimmed text with zh/en
 * codes chosen by toEnglish, then shows the server's translation or a failure message in the
 * result row.
 */
package com.jallenia.tools.activity

import com.jallenia.base.data.net.Result
import com.jallenia.base.data.net.api
import com.jallenia.base.data.net.execute
import com.jallenia.tools.base.LibPageActivity

/** Translation between Chinese and English, done by the app's server. */
class TranslateLibActivity : LibPageActivity() {
    override val pageTitle = "翻译"
    private var toEnglish = true

    override fun initPage() {
        val direction = row("翻译方向", "中文 → 英文")
        direction.setOnClickListener {
            // One flag drives both the label and the language codes sent, so the two always agree.
            toEnglish = !toEnglish
            direction.text = if (toEnglish) "中文 → 英文" else "英文 → 中文"
        }
        val input = input("输入要翻译的内容")
        val result = row("译文")
        button("翻译") {
            val text = input.text.toString().trim()
            // Blank input sends nothing and leaves the previous result in place.
            if (text.isEmpty()) return@button
            val params = hashMapOf("text" to text, "from" to if (toEnglish) "zh" else "en", "to" to if (toEnglish) "en" else "zh")
            work({ execute { api.translate(params) } }) {
                result.text = if (it is Result.Success) it.data else "翻译失败，请检查网络"
            }
        }
    }
}
