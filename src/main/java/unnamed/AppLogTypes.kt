package unnamed

/*
 * The types of the AppLog analytics SDK's interface (AppLogApi) that its callers hand in or get
 * back; none of them is used by the app, so they declare only what ListenerDispatcher calls.
 */

interface AppEventListener {
    fun onEvent(timestamp: Long, sessionId: String)
}

/**
 * Empty marker types: they carry no members because nothing here calls any.
 */
interface AbConfig
interface ConfigCallback
interface ConfigListener
interface DataCallback
interface DataObserver
interface EventHandler
interface EventInterceptor
interface FetchCallback
interface NetClient
interface NetworkMonitor
interface PrivacyListener
interface RequestHandler
interface SessionListener
interface Storage
interface TypeHandler
interface UploadCallback

/**
 * The fields are JvmField, so Java callers read them as plain fields.
 */
class InitOptions(@JvmField val appId: String, @JvmField val channel: String)
