package unnamed

/** One item of the signal-enhance list has been optimised. */
class SignalOptimizationEvent(val itemName: String)

/** A row of the signal-test history: the Wi-Fi's name and the signal recorded. */
data class SignalTestingItem(val name: String, val signal: String)
