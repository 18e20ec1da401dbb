package unnamed;

/** LockViewModel's companion: the wrong PINs allowed before a lockout, and how long the lockout lasts. */
public final class LockViewModelCompanion {
    public static final int MAX_ATTEMPTS = 5;
    public static final long LOCKOUT_MILLIS = 30_000L;
}
