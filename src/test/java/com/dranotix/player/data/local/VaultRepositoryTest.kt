/*
 * Drives FolderMediaStore over a Room database built by the same DataModule functions the app's
 * injection uses, with the vault directory under filesDir. Each test creates its own folders and
 * imports small text files from cacheDir as media. It then checks both the rows, read back through
 * the store's flows and getters, and the copied files on disk. tearDown closes the database opened
 * in setUp.
 */
package com.dranotix.player.data.local

import android.content.Context
import com.dranotix.player.data.db.AppDatabase
import com.dranotix.player.data.db.entity.FolderEntity
import com.dranotix.player.data.db.entity.MediaEntity
import com.dranotix.player.di.DataModule
import java.io.File
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import unnamed.FileKind
import unnamed.FolderMediaStore
import unnamed.VaultDirectoryProvider

/**
 * The vault on a real Room database file, built and wired by DataModule's provider functions (the
 * ones Hilt calls), with VaultDirectoryProvider built as Hilt builds it.
 */
@RunWith(RobolectricTestRunner::class)
class VaultRepositoryTest {

    private lateinit var context: Context
    private lateinit var database: AppDatabase
    private lateinit var store: FolderMediaStore

    @Before
    fun setUp() {
        context = RuntimeEnvironment.getApplication()
        // The app's own provider builds the database, so the schema and delete rules under test
        // are the ones the app runs with.
        database = DataModule.provideAppDatabase(context)
        store = DataModule.provideFolderMediaStore(
            context,
            DataModule.provideFolderDao(database),
            DataModule.provideMediaDao(database),
            VaultDirectoryProvider(context)
        )
    }

    @After
    fun tearDown() {
        database.close()
    }

    /**
     * Writes the text into cacheDir under the given name, giving imports a real file with a known
     * length.
     */
    private fun sourceFile(name: String, text: String): File =
        File(context.cacheDir, name).apply { writeText(text) }

    /**
     * Streams the file into the store with its name and length; use closes the stream even when
     * importMedia throws, as in the missing-folder test.
     */
    private suspend fun import(folderId: Long, file: File, mime: String): Long =
        file.inputStream().use { store.importMedia(folderId, file.name, mime, file.length(), it) }

    @Test
    fun folderIsCreatedAndObserved() = runBlocking {
        val id = store.insertFolder(FileKind.VIDEO, "Trips")

        val folders = store.observeFolders(FileKind.VIDEO).first()
        assertEquals(listOf("Trips"), folders.map { it.name })
        assertEquals(FileKind.VIDEO, store.getFolderById(id)!!.type)
        // Folders are per kind: the VIDEO folder does not appear under PHOTO.
        assertTrue(store.observeFolders(FileKind.PHOTO).first().isEmpty())
    }

    @Test
    fun mediaIsImportedListedRenamedAndMoved() = runBlocking {
        val album = store.insertFolder(FileKind.PHOTO, "Album")
        val other = store.insertFolder(FileKind.PHOTO, "Other")

        val id = import(album, sourceFile("cat.jpg", "jpeg bytes"), "image/jpeg")

        // single() fails unless the album holds exactly one media row.
        val listed = store.observeMedia(album).first().single()
        assertEquals(id, listed.id)
        assertEquals("cat.jpg", listed.originalName)
        val copy = File(listed.storedPath)
        // The copy lands in filesDir/vault/photo for a PHOTO folder and keeps the source's .jpg
        // extension.
        assertEquals(File(File(context.filesDir, "vault"), "photo"), copy.parentFile)
        assertTrue(copy.name.endsWith(".jpg"))
        // The content is copied unchanged from the source file.
        assertEquals("jpeg bytes", copy.readText())

        store.updateMediaName(id, "dog.jpg")
        assertEquals("dog.jpg", store.getMediaById(id)!!.originalName)

        // moveMedia takes a list of ids and the target folder; afterwards the media lists only
        // under the target.
        store.moveMedia(listOf(id), other)
        assertTrue(store.observeMedia(album).first().isEmpty())
        assertEquals(listOf(id), store.observeMedia(other).first().map { it.id })
    }

    @Test
    fun folderIsDeletedWithItsFilesAndThumbnails() = runBlocking {
        val folder = store.insertFolder(FileKind.VIDEO, "Clips")
        val kept = store.insertFolder(FileKind.VIDEO, "Kept")
        val first = import(folder, sourceFile("a.mp4", "a"), "video/mp4")
        import(folder, sourceFile("b.mp4", "b"), "video/mp4")
        val other = import(kept, sourceFile("c.mp4", "c"), "video/mp4")
        // Paths are captured before deletion, since the rows are gone afterwards.
        val stored = store.observeMedia(folder).first().map { File(it.storedPath) }
        // The video thumbnail MediaImportJob writes for a decodable video (Robolectric decodes none).
        val thumbnail = store.vaultFiles.thumbnailFileFor(stored.first().nameWithoutExtension).apply { writeText("jpeg") }

        // The result 2 matches the two media imported into the deleted folder, a.mp4 and b.mp4.
        assertEquals(2, store.deleteFolder(folder))

        assertNull(store.getFolderById(folder))
        assertNull(store.getMediaById(first))
        assertTrue(stored.none { it.exists() })
        // The thumbnail, named after the first stored file's base name, is removed with its media.
        assertFalse(thumbnail.exists())
        // c.mp4 in the kept folder survives, so deletion touches only the deleted folder's files.
        assertTrue(File(store.getMediaById(other)!!.storedPath).exists())
    }

    @Test
    fun uncategorisedFolderIsCreatedOnceAndReused() = runBlocking {
        val first = store.getOrCreateUncategorizedFolderId(FileKind.AUDIO)
        // The second call returns the first call's id, and FILE gets a folder of its own.
        val again = store.getOrCreateUncategorizedFolderId(FileKind.AUDIO)
        val otherKind = store.getOrCreateUncategorizedFolderId(FileKind.FILE)

        assertEquals(first, again)
        assertTrue(otherKind != first)
        // Exactly one AUDIO folder after two calls shows the second call found the folder rather
        // than creating another.
        assertEquals(1, store.observeFolders(FileKind.AUDIO).first().size)
    }

    @Test
    fun deletingAFolderRowCascadesToItsMediaRows() = runBlocking {
        // Works on the DAOs directly, so the check is on the row-level delete, not on the store's
        // file cleanup.
        val folderDao = database.folderDao()
        val mediaDao = database.mediaDao()
        val folder = folderDao.insertFolder(FolderEntity(type = "FILE", name = "Docs", parent_id = null, created_at = 1L))
        // The stored path points at no real file; only the row matters here.
        val media = mediaDao.insert(MediaEntity(0, folder, "a.txt", "/nowhere/a.txt", "text/plain", 1L, null, 2L))

        folderDao.deleteById(folder)

        // The media row is gone once its folder row is deleted.
        assertNull(mediaDao.getMediaById(media))
        assertTrue(mediaDao.getByFolder(folder).isEmpty())
    }

    @Test
    fun importIntoAMissingFolderFailsBeforeWritingAFile() = runBlocking {
        try {
            import(404L, sourceFile("x.txt", "x"), "text/plain")
            fail("import into a missing folder")
        } catch (e: IllegalStateException) {
            // The message names the missing id.
            assertEquals("folder 404 not found", e.message)
        }
        // No vault directory exists afterwards, so the folder was checked before any directory was
        // created or file copied.
        assertFalse(File(context.filesDir, "vault").exists())
    }
}
