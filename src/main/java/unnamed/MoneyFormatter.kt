package unnamed

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.jallenia.base.data.bean.WithDrawItem

/** Gold and money: 10000 gold make one yuan. */
object MoneyFormatter {
    private const val GOLD_PER_YUAN = 10000

    /** The money that [point] gold is worth, two decimals, rounded down. */
    fun formatAmount(point: Int): String = String.format("%.2f", (point / 100) / (GOLD_PER_YUAN / 100f))

    /** The gold that the smallest withdraw amount costs. */
    fun minWithdrawAmount(): Int {
        val items: List<WithDrawItem> = Gson().fromJson(
            WithdrawParamsStore.loadCachedJson(), object : TypeToken<List<WithDrawItem>>() {}.type
        )
        return items.minOfOrNull { it.point } ?: 0
    }
}
