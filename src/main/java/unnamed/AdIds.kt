package unnamed

/** The app's ad units, as the ad layer names them. */
object AdIds {
    /**
     * Returns the same fixed name on every call.
     */
    fun rewardVideo(): String = "reward_video"
}
