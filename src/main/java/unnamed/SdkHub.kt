package unnamed

import android.app.Application

/**
 * Hub of the third-party SDKs (analytics, push) that the app would start; none of them is part of
 * this build, so attaching only keeps the application for them.
 */
class SdkHub private constructor() {
    var application: Application? = null
        private set

    fun attach(app: Application) {
        application = app
    }

    companion object {
        val instance by lazy { SdkHub() }
    }
}

/** Starts the SDKs that need no consent; there are none in this build. */
object SdkInitializer {
    fun initialize() {}
}

/** Starts the app's feature modules; the tools module starts through Tools.initPrivacy. */
class ModuleManager private constructor() {
    fun init(app: Application?, agreed: Boolean) {}

    companion object {
        private val single by lazy { ModuleManager() }

        @JvmStatic
        fun getInstance(): ModuleManager = single
    }
}

/** The channel's own SDK, started for channel "003" once the user agrees; not part of this build. */
object ChannelSdk {
    object Init {
        fun start(app: Application) {}
    }
}
