package unnamed

/** The PIN settings screen's steps: what the keypad's next PIN is taken as. */
enum class PinStep {
    /** A new PIN (no PIN set yet, or the current one was just checked). */
    SETUP,
    /** The new PIN once more. */
    CONFIRM,
    /** The current PIN, before it may be changed; clearing can be asked for here. */
    INPUT_OLD,
    /** The clear-PIN confirmation is open; the keypad takes nothing. */
    CLEAR_CONFIRM,
    /** Finished ([PinSettingsState.mode] says with what); the screen refreshes the PIN state and leaves. */
    DONE
}

/** What the PIN settings screen did (or is doing, once known). */
enum class PinMode { SET, CHANGE, CLEAR }

/**
 * The PIN settings screen's state (PinSettingsViewModel): the [step], the [mode] (null until known),
 * the new PIN waiting for its confirmation, whether the keypad is shown ([changeEnabled], false
 * until the PIN state was read) and the message for the last refused entry.
 */
data class PinSettingsState(
    @JvmField val step: PinStep,
    @JvmField val mode: PinMode?,
    @JvmField val pendingPin: String?,
    @JvmField val changeEnabled: Boolean,
    @JvmField val error: String?
) {
    /** This state moved to [step], with no pending PIN and no message. */
    fun atStep(step: PinStep): PinSettingsState = copy(step = step, pendingPin = null, error = null)
}
