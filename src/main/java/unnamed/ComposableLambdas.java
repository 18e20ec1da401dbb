/*
 * Gives Java composables two things: a composable lambda kept in the composer's slots under its
 * key, and the file preview's "open with" button content, read once from ButtonContentsKt when the
 * class loads.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function3;

/** rememberComposableLambda, and the file preview's "open with" button text (ButtonContents.kt). */
public final class ComposableLambdas {
    public static final Function3 openExternallyButtonContent = ButtonContentsKt.getOpenExternallyButtonContent();

    public static ComposableLambda rememberLambda(int key, Object block, Composer composer) {
        // true marks the lambda as tracked, so recomposition reuses the remembered instance.
        return ComposableLambdaKt.rememberComposableLambda(key, true, block, composer, 0);
    }

    private ComposableLambdas() {
    }
}
