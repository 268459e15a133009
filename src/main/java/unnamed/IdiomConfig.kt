package unnamed

import com.jallenia.base.util.MMKVUtil

/** The idiom red-packet settings that come with the app config, kept for the idiom game. */
object IdiomConfig {
    /**
     * A null value is saved as an empty string. Readers must use these same keys.
     */
    fun setExtraRewardParams(params: String?) = MMKVUtil.save("idiom_extra_reward_params", params.orEmpty())

    fun setDailyLimit(limit: Int) = MMKVUtil.save("idiom_daily_limit", limit)

    fun setInsertDelaySeconds(seconds: Int) = MMKVUtil.save("idiom_insert_delay", seconds)

    fun setDefaultDelaySeconds(seconds: Int) = MMKVUtil.save("idiom_default_delay", seconds)

    fun setInfoDelaySeconds(seconds: Int) = MMKVUtil.save("idiom_info_delay", seconds)

    fun setNewGiftMoney(money: String?) = MMKVUtil.save("idiom_new_gift_money", money.orEmpty())
}
