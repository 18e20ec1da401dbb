/*
 * Imports one media file into app storage as a resumable body with three labels. Label 0 looks up
 * the folder, 1 resumes with that folder, and 2 receives the insert result, which the body
 * returns. Between lookup and insert, the stream is copied to a uniquely named file under the
 * vault directory for the folder's type. Videos also get a JPEG thumbnail.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package unnamed

import android.graphics.Bitmap
import android.media.MediaMetadataRetriever
import androidx.room.util.performSuspending
import com.dranotix.player.data.db.entity.FolderEntity
import com.dranotix.player.data.db.entity.MediaEntity
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import java.util.Locale
import java.util.UUID
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda

/** Copies the stream into the vault, generates a video thumbnail,
 *  and inserts the MediaEntity. */
internal class MediaImportJob(
    private val importer: FolderMediaStore,
    private val folderId: Long,
    private val fileName: String,
    private val mimeType: String,
    private val sizeBytes: Long,
    private val source: InputStream,
    completion: Continuation<Any?>?,
) : SuspendLambda(2, completion),
    Function2<Any?, Any?, Any?> {

    private var label = 0

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        MediaImportJob(
            importer, folderId, fileName, mimeType, sizeBytes, source,
            completion as Continuation<Any?>,
        )

    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p1, p2 as Continuation<*>) as MediaImportJob).invokeSuspend(Result.success(Unit))

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        val folder: FolderEntity?
        when (label) {
            0 -> {
                result.throwOnFailure()
                val folderDao = importer.folderDao
                this.label = 1
                // The DAO call starts directly on this continuation, so a synchronous result
                // continues in this pass while a suspension resumes at label 1.
                val loaded = (suspend {
                    folderDao.getFolderById(folderId)
                }).startCoroutineUninterceptedOrReturn(this)
                if (loaded === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                folder = loaded as FolderEntity?
            }
            1 -> {
                result.throwOnFailure()
                folder = result.getOrNull() as FolderEntity?
            }
            2 -> {
                result.throwOnFailure()
                return result.getOrNull()
            }
            else -> {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
        }
        // A missing folder stops the import before any file is written.
        val f = folder ?: throw IllegalStateException("folder $folderId not found")
        // The folder's type string must match a FileKind constant, since valueOf throws
        // IllegalArgumentException otherwise; its lowercased name names the subdirectory.
        val type = FileKind.valueOf(f.type)

        val uuid = UUID.randomUUID().toString()
        // The extension is the text after the last dot, or empty if there is none; clip.mp4 gives
        // the uuid plus .mp4, while README gives the bare uuid.
        val ext = fileName.substringAfterLast('.', "")
        val outName = if (ext.length > 0) "$uuid.$ext" else uuid

        val base = importer.vaultFiles.context.filesDir
        val dir = File(File(base, "vault"), type.name.lowercase(Locale.ROOT))
        // mkdirs creates vault and the type directory when missing; a directory that cannot be
        // made shows up as an exception when FileOutputStream opens.
        dir.mkdirs()
        val outFile = File(dir, outName)

        FileOutputStream(outFile).use { fos ->
            source.copyTo(fos)
        }

        // For videos: store the first sync frame as a JPEG thumbnail
        if (type == FileKind.VIDEO) {
            val thumbFile = importer.vaultFiles.thumbnailFileFor(uuid)
            val mmr = MediaMetadataRetriever()
            try {
                mmr.setDataSource(outFile.absolutePath)
                // OPTION_CLOSEST_SYNC picks the sync frame nearest time 0, and the JPEG is written
                // at quality 80.
                val frame = mmr.getFrameAtTime(0, MediaMetadataRetriever.OPTION_CLOSEST_SYNC)
                if (frame != null) {
                    FileOutputStream(thumbFile).use { fos ->
                        frame.compress(Bitmap.CompressFormat.JPEG, 80, fos)
                    }
                    frame.recycle()
                }
            } catch (_: Throwable) {
                // thumbnail failures are ignored
            } finally {
                // release has its own try, so an error there cannot replace the outcome of the
                // import.
                try { mmr.release() } catch (_: Throwable) {}
            }
        }

        // duration_ms stays null, and created_at takes the current wall-clock time in
        // milliseconds.
        val meta = MediaEntity(
            folder_id = folderId,
            original_name = fileName,
            stored_path = outFile.absolutePath,
            mime = mimeType,
            size = sizeBytes,
            duration_ms = null,
            created_at = System.currentTimeMillis(),
        )
        val repo = importer.mediaDao
        this.label = 2
        val inserted = (suspend {
            repo.insert(meta)
        }).startCoroutineUninterceptedOrReturn(this)
        if (inserted !== COROUTINE_SUSPENDED) return inserted
        return COROUTINE_SUSPENDED
    }
}
