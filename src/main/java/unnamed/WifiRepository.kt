package unnamed

import org.greenrobot.eventbus.EventBus

/** The app's event bus: screens that register for events receive what is posted here. */
class WifiRepository private constructor() {
    fun post(event: Any) {
        EventBus.getDefault().post(event)
    }

    companion object {
        /**
         * Built on first use. Lazy's default locking gives every caller the same instance.
         */
        private val single by lazy { WifiRepository() }

        @JvmStatic
        fun getInstance(): WifiRepository = single
    }
}
