/*
 * Caches Compose Alignment.Companion values in static constants, several of them under more than
 * one name. center and CENTER both hold getCenter(), and topStart, TOP_START and
 * backButtonAlignment all hold getTopStart().
 */
package unnamed;

import androidx.compose.ui.Alignment;

/** Alignment.Companion values the decompiled composables read. */
public final class Alignments {
    public static final Alignment center = Alignment.Companion.getCenter();
    public static final Alignment topStart = Alignment.Companion.getTopStart();
    public static final Alignment backButtonAlignment = Alignment.Companion.getTopStart();
    public static final Alignment.Horizontal centerHorizontally = Alignment.Companion.getCenterHorizontally();

    public static final Alignment.Vertical CENTER_VERTICALLY = Alignment.Companion.getCenterVertically();
    /**
     * VERTICAL_BOTTOM and ROW_BOTTOM both read getBottom(); each is a separate field, so
     * reassigning one would not change the other.
     */
    public static final Alignment.Vertical VERTICAL_BOTTOM = Alignment.Companion.getBottom();
    public static final Alignment.Vertical ROW_BOTTOM = Alignment.Companion.getBottom();
    public static final Alignment.Horizontal CENTER_HORIZONTALLY = Alignment.Companion.getCenterHorizontally();
    /**
     * columnAlignment and DEFAULT_HORIZONTAL both hold getStart().
     */
    public static final Alignment.Horizontal columnAlignment = Alignment.Companion.getStart();
    public static final Alignment CENTER = Alignment.Companion.getCenter();
    public static final Alignment TOP_END = Alignment.Companion.getTopEnd();
    public static final Alignment TOP_START = Alignment.Companion.getTopStart();
    public static final Alignment BOTTOM_CENTER = Alignment.Companion.getBottomCenter();
    public static final Alignment topEnd = Alignment.Companion.getTopEnd();

    public static final Alignment.Horizontal DEFAULT_HORIZONTAL = Alignment.Companion.getStart();

    private Alignments() {
    }
}
