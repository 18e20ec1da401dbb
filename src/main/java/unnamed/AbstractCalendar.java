package unnamed;

import kotlin.text.StringsKt;

/** String blankness (StringsKt.isBlank) under the name the decompiled code calls it by. */
public final class AbstractCalendar {
    public static boolean isBlank(String value) {
        return value == null || StringsKt.isBlank(value);
    }

    private AbstractCalendar() {
    }
}
