/*
 * Throws on a failed precondition; illegalArgument never returns normally.
 */
package unnamed;

/** Failed preconditions. */
public final class LogUtils {
    public static void illegalArgument(String message) {
        throw new IllegalStateException(message);
    }

    private LogUtils() {
    }
}
