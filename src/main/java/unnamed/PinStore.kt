package unnamed

import android.content.Context
import androidx.datastore.preferences.core.edit
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

/**
 * The settings PinManager keeps in the app's [dataStore]: the consent flag and the PIN's salted
 * hash. The PIN itself is never stored.
 */
@Singleton
class PinStore @Inject constructor(
    @ApplicationContext val context: Context
) {

    /** The consent flag, false until it is first stored; emits again on each change. */
    fun consentAgreedFlow(): Flow<Boolean> =
        context.dataStore.data.map { it[PreferencesKeys.CONSENT_AGREED] ?: false }

    /** The stored salt and hash, or null when no PIN is set. */
    suspend fun readPinHash(): Pair<String, String>? {
        val prefs = context.dataStore.data.first()
        val salt = prefs[PreferencesKeys.PIN_SALT] ?: return null
        val hash = prefs[PreferencesKeys.PIN_HASH] ?: return null
        return salt to hash
    }

    suspend fun writePinHash(salt: String, hash: String) {
        context.dataStore.edit {
            it[PreferencesKeys.PIN_SALT] = salt
            it[PreferencesKeys.PIN_HASH] = hash
        }
    }

    suspend fun clearPinHash() {
        context.dataStore.edit {
            it.remove(PreferencesKeys.PIN_SALT)
            it.remove(PreferencesKeys.PIN_HASH)
        }
    }
}
