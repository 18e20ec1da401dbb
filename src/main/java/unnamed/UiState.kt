package unnamed

/**
 * The lock screen's state (LockViewModel): [unlocked] once the right PIN was entered, [error] the
 * message for the last refused entry, [attemptsLeft] the wrong PINs left before a lockout, and
 * [lockedUntil] the wall-clock time (ms) until which entries are refused, 0 while not locked out.
 */
data class UiState(
    @JvmField val unlocked: Boolean,
    @JvmField val error: String?,
    @JvmField val attemptsLeft: Int,
    @JvmField val lockedUntil: Long
)
