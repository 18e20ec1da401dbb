package unnamed;

/** The switch map over FileKind, one case per kind in its declared order (VIDEO 1, PHOTO 2, AUDIO 3, FILE 4). */
public final class FileKindMappings {
    public static final int[] $SwitchMap$unnamed$FileKind = new int[FileKind.values().length];

    static {
        for (FileKind kind : FileKind.values()) {
            $SwitchMap$unnamed$FileKind[kind.ordinal()] = kind.ordinal() + 1;
        }
    }

    private FileKindMappings() {
    }
}
