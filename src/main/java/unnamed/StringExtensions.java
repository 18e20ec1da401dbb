package unnamed;

import kotlin.text.StringsKt;

/** String.take(n): the first n characters (all of them if shorter). */
public final class StringExtensions {
    public static String take(int n, String value) {
        return StringsKt.take(value, n);
    }

    private StringExtensions() {
    }
}
