package unnamed

import android.content.Context
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.File
import javax.inject.Inject
import javax.inject.Singleton

/**
 * The vault's files in app storage. Imported files go to filesDir/vault/<kind>/<uuid>.<ext>
 * (MediaImportJob); a video's thumbnail is filesDir/vault/thumbs/<uuid>.jpg, found again from the
 * stored file's name without its extension.
 */
@Singleton
class VaultDirectoryProvider @Inject constructor(
    @ApplicationContext val context: Context
) {

    /** The thumbnail file of the media stored as <uuid>.<ext>; its folder is created if missing. */
    fun thumbnailFileFor(uuid: String): File {
        val dir = File(File(context.filesDir, "vault"), "thumbs")
        dir.mkdirs()
        return File(dir, "$uuid.jpg")
    }
}
