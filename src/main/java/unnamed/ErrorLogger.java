/*
 * Both methods throw NoWhenBranchMatchedException and never return, so callers treat the branch
 * after them as unreachable.
 */
package unnamed;

import kotlin.NoWhenBranchMatchedException;

/** The exhaustive whens unmatched branch. */
public final class ErrorLogger {
    public static void unreachable() {
        throw new NoWhenBranchMatchedException();
    }

    public static void noBranchMatched() {
        throw new NoWhenBranchMatchedException();
    }

    private ErrorLogger() {
    }
}
