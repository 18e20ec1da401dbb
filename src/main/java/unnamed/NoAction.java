package unnamed;

/** The vault item list without a running operation (ResetTransform: no dialog). */
public final class NoAction {
    public static final ResetTransform INSTANCE = ResetTransform.INSTANCE;

    private NoAction() {
    }
}
