package unnamed

/** The permissions whose purpose a tips dialog explains while the system asks. */
enum class PermissionType { PHONE_STATUS, LOCATION }
