/*
 * Two static methods whose bodies are empty, so calls do nothing.
 */
package unnamed;

public class StubUtils {

    public static void logMessage(String message) {
    }

    public static void reset() {
    }
}
