package unnamed

/** The gold offered for connecting to a network, as the list shows it next to each entry. */
object RewardCalculator {
    /** [base] gold, the amount the server grants for a first connect of the day. */
    fun calculate(base: Long): Long = base
}
