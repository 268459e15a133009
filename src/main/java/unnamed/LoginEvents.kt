package unnamed

/** Posted when the user has signed in with a phone number (type 1). */
data class LoginSuccessEvent(val type: Int)

/** Posted when the user has signed out and is a tourist again. */
data class LogoutEvent(val type: Int)
