package unnamed

import com.google.gson.Gson
import com.jallenia.base.data.bean.WithDrawItem
import com.jallenia.base.util.MMKVUtil

/** The withdraw amounts: the last list the server sent, or the app's own until it has sent one. */
object WithdrawParamsStore {
    private const val KEY = "withdraw_params"
    private const val DEFAULT = """[{"money":"0.3","point":3000},{"money":"1","point":10000},{"money":"5","point":50000}]"""

    /**
     * An empty stored value falls back to DEFAULT. Saving an empty list stores "[]", which is not
     * empty and so is used.
     */
    fun loadCachedJson(): String = MMKVUtil.get(KEY).ifEmpty { DEFAULT }

    fun saveWithdrawParams(list: List<WithDrawItem>) {
        MMKVUtil.save(KEY, Gson().toJson(list))
    }
}
