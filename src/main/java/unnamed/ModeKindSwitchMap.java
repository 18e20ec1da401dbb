/*
 * Lookup table from ModeKind ordinal to a 1-based case number, used when switching on ModeKind.
 * Ordinals 0, 1 and 2 map to 1, 2 and 3.
 */
package unnamed;

public abstract class ModeKindSwitchMap {
    public static final int[] $SwitchMap$unnamed$ModeKind;

    static {
        int[] is = new int[ModeKind.values().length];
        try {
            is[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[2] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$ModeKind = is;
    }
}
