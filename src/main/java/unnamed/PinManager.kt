package unnamed

import java.security.MessageDigest
import java.security.SecureRandom
import javax.inject.Inject
import javax.inject.Singleton

/**
 * The app lock's PIN: set, checked and cleared here, kept in [pinStore] as a SHA-256 hash of a
 * random salt followed by the PIN. Counting wrong attempts is the lock screen's job.
 */
@Singleton
class PinManager @Inject constructor(
    val pinStore: PinStore
) {

    suspend fun hasPin(): Boolean = pinStore.readPinHash() != null

    suspend fun isPinSet(): Boolean = hasPin()

    /** Sets the PIN, replacing any earlier one. */
    suspend fun setPin(pin: String) {
        require(pin.isNotEmpty()) { "empty PIN" }
        val salt = ByteArray(16).also { SecureRandom().nextBytes(it) }.toHex()
        pinStore.writePinHash(salt, hash(salt, pin))
    }

    /** True only when a PIN is set and [pin] is that PIN. */
    suspend fun verifyPin(pin: String): Boolean {
        val (salt, stored) = pinStore.readPinHash() ?: return false
        return MessageDigest.isEqual(hash(salt, pin).toByteArray(), stored.toByteArray())
    }

    suspend fun clearPin() {
        pinStore.clearPinHash()
    }

    private fun hash(salt: String, pin: String): String =
        MessageDigest.getInstance("SHA-256").digest((salt + pin).toByteArray(Charsets.UTF_8)).toHex()

    private fun ByteArray.toHex(): String = joinToString("") { "%02x".format(it) }
}
