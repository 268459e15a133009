package unnamed

/** Posted when the app goes to the background (true) or comes back (false). */
data class BackgroundStateEvent(val isBackground: Boolean)
