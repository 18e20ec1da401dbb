package unnamed;

import kotlin.NoWhenBranchMatchedException;

/** A when without a matching branch. */
public final class Errors {
    public static void noWhenBranchMatched() {
        throw new NoWhenBranchMatchedException();
    }

    private Errors() {
    }
}
