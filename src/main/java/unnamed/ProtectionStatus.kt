package unnamed

/** A protection step: not yet run, running, done. */
enum class ProtectionStatus { DEFAULT, LOADING, SUCCESS }
