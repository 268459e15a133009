package unnamed

import kotlin.random.Random

/** Names for the winners ticker: a phone number with its middle hidden, such as "138****5678". */
object MockUserUtil {
    private val prefixes = listOf("130", "133", "135", "138", "139", "150", "158", "186", "188", "199")

    fun randomUserName(): String =
        prefixes[Random.nextInt(prefixes.size)] + "****" + String.format("%04d", Random.nextInt(10000))
}
