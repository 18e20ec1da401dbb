package unnamed;

import androidx.compose.runtime.Composer;

/** Composer.Companion.getEmpty(): what an unused remembered slot holds. */
public final class Composers {
    public static final Object EMPTY = Composer.Companion.getEmpty();

    private Composers() {
    }
}
