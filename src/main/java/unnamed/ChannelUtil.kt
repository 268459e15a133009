package unnamed

import com.jallenia.base.manager.AppInfo

/**
 * The variant this build is: the "ForFree" app uses the alt agreement layout and none of the other
 * variants' looks.
 */
object ChannelUtil {
    fun getChannel(): String = AppInfo.channel

    fun isAltStyle(): Boolean = true

    fun isDefaultStyle(): Boolean = false

    fun isHousekeepKeys(): Boolean = false

    fun isTheKey(): Boolean = false

    fun isSwiftKeys(): Boolean = false
}

/** Dialog looks of other variants; this app uses the plain one. */
object ChannelFlags {
    fun isAnimatedMode(): Boolean = false

    fun isFullWidthMode(): Boolean = false

    fun isWideMode(): Boolean = false

    fun isChannelD(): Boolean = false

    fun isChannelE(): Boolean = false

    fun isChannelF(): Boolean = false

    fun isChannelG(): Boolean = false
}

/** Which numbered channel this install came from. */
object ChannelChecker {
    fun isChannel001(): Boolean = AppInfo.channel == "001"

    fun isChannel002(): Boolean = AppInfo.channel == "002"

    fun isChannel003(): Boolean = AppInfo.channel == "003"

    fun isChannel004(): Boolean = AppInfo.channel == "004"
}
