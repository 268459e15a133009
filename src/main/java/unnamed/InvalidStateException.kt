/*
 * An IllegalStateException subtype that passes only its message to the superclass.
 */
package unnamed

public class InvalidStateException(
    message: String
) : IllegalStateException(message)
