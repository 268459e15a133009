package unnamed

import com.jallenia.base.data.bean.WifiGuardBean

/** The Wi-Fi guard was turned on for [guard]'s network. */
class GuardStartEvent(val guard: WifiGuardBean)

/** The Wi-Fi guard page was closed. */
class GuardStopEvent
