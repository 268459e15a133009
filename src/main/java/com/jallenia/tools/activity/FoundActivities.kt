/*
 * FoundRankActivity asks the server for one ranking by its type string and lists the entries as
 * numbered rows; each subclass only fixes the type and title. A text line shows while loading. On
 * success it is removed, and otherwise it is replaced by a failure message. Each startActivity
 * passes only the darkID extra.
 */
package com.jallenia.tools.activity

import android.content.Context
import android.content.Intent
import com.jallenia.base.data.net.Result
import com.jallenia.base.data.net.api
import com.jallenia.base.data.net.execute
import com.jallenia.tools.base.LibPageActivity

/** A ranking from the app's server ([type]): its entries, first to last. */
abstract class FoundRankActivity(private val type: String) : LibPageActivity() {
    override fun initPage() {
        val state = text("加载中")
        // The request carries just the type, such as "city" for the city ranking. The second
        // lambda handles every result, success or not.
        work({ execute { api.getToolRank(hashMapOf("type" to type)) } }) { result ->
            if (result is Result.Success) {
                // The placeholder is removed only on success, so after a failure its text can hold
                // the message instead.
                body.removeView(state)
                // Numbering starts at 1, so the third entry shows as "3. name" with its value
                // beside it.
                result.data.forEachIndexed { i, item -> row("${i + 1}. ${item.name}", item.value) }
            } else {
                // A failure adds no rows; the message replaces the loading text in the same view.
                state.text = "加载失败，请检查网络"
            }
        }
    }
}

/** 测速用户排行 */
class FoundUserSpActivity : FoundRankActivity("user") {
    override val pageTitle = "用户网速排行"

    companion object {
        /**
         * The status-bar font choice is the only extra these screens take.
         */
        fun startActivity(context: Context, dark: Boolean = false) =
            context.startActivity(Intent(context, FoundUserSpActivity::class.java).putExtra("darkID", dark))
    }
}

/** 城市网速排行 */
class FoundCitySpActivity : FoundRankActivity("city") {
    override val pageTitle = "城市网速排行"

    companion object {
        fun startActivity(context: Context, dark: Boolean = false) =
            context.startActivity(Intent(context, FoundCitySpActivity::class.java).putExtra("darkID", dark))
    }
}

/** 路由器品牌占比 */
class FoundRouterTimeActivity : FoundRankActivity("routerShare") {
    override val pageTitle = "路由器品牌占比"

    companion object {
        fun startActivity(context: Context, dark: Boolean = false) =
            context.startActivity(Intent(context, FoundRouterTimeActivity::class.java).putExtra("darkID", dark))
    }
}

/** 路由器品牌排行 */
class FoundRouterActivity : FoundRankActivity("router") {
    override val pageTitle = "路由器品牌排行"

    companion object {
        fun startActivity(context: Context, dark: Boolean = false) =
            context.startActivity(Intent(context, FoundRouterActivity::class.java).putExtra("darkID", dark))
    }
}
