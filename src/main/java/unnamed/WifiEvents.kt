package unnamed

/** Posted when the phone has new Wi-Fi scan results. */
class WifiScanEvent

/** Posted when Wi-Fi is switched on or off. */
class WifiSwitchChangedEvent

/** Posted when the location permission was granted elsewhere, so the list is scanned again. */
class RequestPermissionEvent

/** Posted after the daily sign-in (clock-in) was saved. */
class ClockInSuccessEvent

/** Posted after the server granted the gold for connecting to a network. */
class GoldReceivedEvent
