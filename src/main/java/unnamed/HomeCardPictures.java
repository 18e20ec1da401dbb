/*
 * Builds three composable lambdas once, when the class loads, each wrapping a ScreenContent of
 * kind 18, 19 or 20, so every home card reuses the same instance.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/** The home cards' trailing pictures (ScreenContent 18, 19, 20), as shared composable lambdas. */
public final class HomeCardPictures {
    /**
     * Each number is a fixed key that identifies its lambda to the composer, and false creates the
     * lambda untracked.
     */
    public static final ComposableLambda videoCardContent = ComposableLambdaKt.composableLambdaInstance(-1204317431, false,
            new ScreenContent(18));
    public static final ComposableLambda photoCardContent = ComposableLambdaKt.composableLambdaInstance(1739640072, false,
            new ScreenContent(19));
    public static final ComposableLambda privateContentCardContent = ComposableLambdaKt.composableLambdaInstance(388648135,
            false, new ScreenContent(20));

    private HomeCardPictures() {
    }
}
