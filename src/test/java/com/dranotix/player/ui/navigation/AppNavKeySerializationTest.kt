/*
 * Round-trips AppNavKey values through the sealed serializer, once into a saved-state Bundle and
 * once as JSON. Object keys must come back as the same instance, while keys with arguments must
 * compare equal and come back with requiresUnlock set.
 */
package com.dranotix.player.ui.navigation

import androidx.savedstate.serialization.decodeFromSavedState
import androidx.savedstate.serialization.encodeToSavedState
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Every key through AppNavKey's sealed serializer and back, in a saved-state Bundle (how Navigation3 keeps keys). */
@RunWith(RobolectricTestRunner::class)
class AppNavKeySerializationTest {

    @Suppress("UNCHECKED_CAST")
    private val serializer = AppNavKey.createSerializer() as KSerializer<AppNavKey>

    private fun roundTrip(key: AppNavKey): AppNavKey =
        decodeFromSavedState(serializer, encodeToSavedState(serializer, key))

    @Test
    fun everyKeyComesBack() {
        val singletons = listOf(
            Consent.INSTANCE, Feedback.INSTANCE, Home.INSTANCE, IconSwitcher.INSTANCE, Lock.INSTANCE, PinSettings.INSTANCE,
            PrivateVideoList.INSTANCE, Profile.INSTANCE, Splash.INSTANCE, Vip.INSTANCE, VipGate.INSTANCE,
        )
        // assertSame rather than assertEquals: a decoded object key must be the INSTANCE itself,
        // not a new object.
        for (key in singletons) assertSame(key, roundTrip(key))

        val withArguments = listOf(
            AudioPlayer(3, 30), FilePreview(4), PhotoViewer(5, 50), Player(6), RemoteVideoPlayer("https://example.org/v.mp4", "Clip"),
            VaultFolderList(VaultType.AUDIO), VaultItemList(8), WebContent("https://example.org/privacy", "Privacy"),
        )
        for (key in withArguments) {
            val back = roundTrip(key)
            assertEquals(key, back)
            // requiresUnlock is not in the encoded form: a decoded key requires unlock.
            assertTrue(back.requiresUnlock)
        }
    }

    @Test
    fun encodedFormNamesTheKeyByItsClass() {
        val json = """{"type":"com.dranotix.player.ui.navigation.PhotoViewer","folderId":5,"initialMediaId":50}"""
        // The fully qualified class name is the type discriminator, so renaming or moving a key
        // class changes what is written and what older data decodes to.
        assertEquals(json, Json.encodeToString(serializer, PhotoViewer(5, 50)))
        assertEquals(PhotoViewer(5, 50), Json.decodeFromString(serializer, json))
        // An object key is encoded with only its discriminator and decodes to its INSTANCE.
        assertSame(Home.INSTANCE, Json.decodeFromString(serializer, """{"type":"com.dranotix.player.ui.navigation.Home"}"""))
    }
}
