package unnamed;

import kotlin.jvm.functions.Function2;

/** The remote video player's back button icon (MediaParts.kt). */
public final class ExceptionHelper {
    public static final Function2 g = MediaPartsKt.getMediaBackIconContent();

    private ExceptionHelper() {
    }
}
