package unnamed;

/** The imports switch map over the folder kind: VIDEO 1 (video picker), PHOTO 2 (image picker), AUDIO 3 (audio/*), FILE 4 (any file). */
public final class SwitchMapHolder {
    public static final int[] $SwitchMap$unnamed$ImportType = FileKindMappings.$SwitchMap$unnamed$FileKind;

    private SwitchMapHolder() {
    }
}
