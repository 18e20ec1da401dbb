/*
 * raise never returns normally, so code after a call is unreachable.
 */
package unnamed;

/** Kotlin's error(message): throws IllegalStateException. */
public final class Failures {
    public static void raise(String message) {
        throw new IllegalStateException(message);
    }

    private Failures() {
    }
}
