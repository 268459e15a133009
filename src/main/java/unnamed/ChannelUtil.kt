package unnamed

import com.jallenia.base.manager.AppInfo

/**
 * The variant this build is: the "ForFree" app uses the alt agreement layout and none of the other
 * variants' looks.
 */
object ChannelUtil {
    /**
     * Channel codes are compared as exact strings, such as "001".
     */
    fun getChannel(): String = AppInfo.channel

    /**
     * These are fixed answers for this build and do not depend on the channel.
     */
    fun isAltStyle(): Boolean = true

    /** The default dial and layouts, not the withdraw variant's. */
    fun isDefault(): Boolean = true

    fun isWithdraw(): Boolean = false

    /**
     * This is the same test as ChannelChecker.isChannel001, and the same holds for 002 to 004.
     */
    fun isPrimaryChannel(): Boolean = AppInfo.channel == "001"

    fun isSecondaryChannel(): Boolean = AppInfo.channel == "002"

    fun isThirdChannel(): Boolean = AppInfo.channel == "003"

    fun isFourthChannel(): Boolean = AppInfo.channel == "004"

    fun isFifthChannel(): Boolean = AppInfo.channel == "005"

    fun isSixthChannel(): Boolean = AppInfo.channel == "006"

    fun isSeventhChannel(): Boolean = AppInfo.channel == "007"

    fun isEighthChannel(): Boolean = AppInfo.channel == "008"

    fun isDefaultStyle(): Boolean = false

    fun isHousekeepKeys(): Boolean = false

    fun isTheKey(): Boolean = false

    fun isSwiftKeys(): Boolean = false
}

/** Dialog looks of other variants; this app uses the plain one. */
object ChannelFlags {
    /**
     * Every flag is false, so callers always take the plain dialog.
     */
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
