package unnamed

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStore

/**
 * The app's settings: one preferences DataStore, in filesDir/datastore/settings.preferences_pb,
 * shared by every Context of the process.
 */
val Context.dataStore: DataStore<Preferences> by preferencesDataStore(name = "settings")

/** The keys of [dataStore]. */
object PreferencesKeys {
    /** Set once the user agreed to the user agreement and privacy policy on the consent page. */
    @JvmField
    val CONSENT_AGREED = booleanPreferencesKey("consent_agreed")

    /** Hex SHA-256 of the salt followed by the PIN; absent while no PIN is set. */
    @JvmField
    val PIN_HASH = stringPreferencesKey("pin_hash")

    /** Hex of the random salt the PIN hash was made with. */
    @JvmField
    val PIN_SALT = stringPreferencesKey("pin_salt")
}
