/*
 * Exercises the vault view models without any UI. Each test builds them over a FolderMediaStore
 * wired from DataModule's providers, on a Room database that setUp opens and tearDown closes, then
 * calls their methods and reads their StateFlows. Their coroutines resume on the main looper, so
 * until idles it in a loop. Some tests keep a collector running in the view model's scope and
 * cancel it at the end.
 */
package com.dranotix.player.ui.vault

import android.content.Context
import android.net.Uri
import android.os.Looper
import androidx.lifecycle.viewModelScope
import com.dranotix.player.data.db.AppDatabase
import com.dranotix.player.di.DataModule
import com.dranotix.player.ui.navigation.AudioPlayer
import com.dranotix.player.ui.navigation.FilePreview
import com.dranotix.player.ui.navigation.VaultFolderList
import com.dranotix.player.ui.navigation.VaultItemList
import com.dranotix.player.ui.navigation.VaultType
import com.dranotix.player.ui.vault.audio.AudioPlayerViewModel
import com.dranotix.player.ui.vault.file.FilePreviewViewModel
import java.io.File
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.FailureState
import unnamed.FileKind
import unnamed.FolderMediaStore
import unnamed.LoadState
import unnamed.PreviewError
import unnamed.PreviewLoaded
import unnamed.ProgressState
import unnamed.ResetTransform
import unnamed.SuccessState
import unnamed.VaultDirectoryProvider

/** The vault's view models on a real Room database, built as Hilt builds them (DataModule's providers, key as the assisted argument). */
@RunWith(RobolectricTestRunner::class)
class VaultViewModelsTest {

    private lateinit var context: Context
    private lateinit var database: AppDatabase
    private lateinit var store: FolderMediaStore

    @Before
    fun setUp() {
        context = RuntimeEnvironment.getApplication()
        database = DataModule.provideAppDatabase(context)
        store = DataModule.provideFolderMediaStore(
            context, DataModule.provideFolderDao(database), DataModule.provideMediaDao(database), VaultDirectoryProvider(context)
        )
    }

    @After
    fun tearDown() {
        database.close()
    }

    /** Runs the main looper (where the view models' coroutines resume) until [done] holds. */
    private fun until(done: () -> Boolean) {
        // Each round runs every task due on the main looper and then checks done; after 5 s it
        // fails the test, and the 10 ms sleep gives work off the main thread time to finish.
        val deadline = System.currentTimeMillis() + 5_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            if (System.currentTimeMillis() > deadline) fail("condition not met in time")
            Thread.sleep(10)
        }
    }

    private fun sourceFile(name: String, text: String): File = File(context.cacheDir, name).apply { writeText(text) }

    /**
     * Every import is given the text/plain MIME type, the .mp3 files included.
     */
    private fun imported(folderId: Long, file: File): Long = runBlocking {
        file.inputStream().use { store.importMedia(folderId, file.name, "text/plain", file.length(), it) }
    }

    @Test
    fun folderListCreatesAndDeletesTheSelectedFoldersOfItsType() {
        val vm = VaultFolderListViewModel(VaultFolderList(VaultType.PHOTO), store)
        // Keeps a subscriber on foldersFlow while the test reads its value; it is cancelled at the
        // end.
        val watching = vm.viewModelScope.launch { vm.foldersFlow.collect {} }
        // Opening the list makes sure the type has its uncategorised folder.
        until { vm.foldersFlow.value.map { it.name } == listOf("未分类") }

        // The name is expected to be trimmed to Trips, and the blank name on the next line is
        // expected to add nothing.
        vm.createFolder("  Trips ")
        vm.createFolder(" ")
        // A VIDEO folder made behind the view model's back must stay out of this PHOTO list, so a
        // size of 2 below means the uncategorised folder plus Trips.
        runBlocking { store.insertFolder(FileKind.VIDEO, "Clips") }
        until { vm.foldersFlow.value.size == 2 }
        val trips = vm.foldersFlow.value.single { it.name == "Trips" }
        // A file is imported into Trips so the deletion below can be checked to remove stored
        // files as well as the folder.
        val stored = File(runBlocking { store.getMediaById(imported(trips.id, sourceFile("p.txt", "p")))!! }.storedPath)

        vm.deleteFolders(setOf(trips.id))
        until { vm.foldersFlow.value.map { it.name } == listOf("未分类") }
        assertFalse(stored.exists())
        watching.cancel()
    }

    @Test
    fun itemListImportsWithProgressThenRenamesMovesAndDeletes() {
        val docs = runBlocking { store.insertFolder(FileKind.FILE, "Docs") }
        val other = runBlocking { store.insertFolder(FileKind.FILE, "Other") }
        val vm = VaultItemListViewModel(VaultItemList(docs), context, store)
        // Waits for the initial load: Docs as the current folder and both FILE folders listed.
        until { vm.stateFlow.value.currentFolder?.name == "Docs" && vm.stateFlow.value.folders.size == 2 }
        val seen = mutableListOf<LoadState>()
        // StateFlow collection can skip intermediate values, so the progress states are checked
        // with containsAll rather than as an exact sequence.
        val watching = vm.viewModelScope.launch { vm.stateFlow.collect { seen += it.operation } }

        val uris = listOf(Uri.fromFile(sourceFile("a.txt", "alpha")), Uri.fromFile(sourceFile("b.txt", "beta")))
        vm.importUris(uris)
        until { vm.stateFlow.value.operation is SuccessState && vm.stateFlow.value.items.size == 2 }
        assertEquals(SuccessState(uris), vm.stateFlow.value.operation)
        // With 2 uris the second value is 2, and states with 0 and with 1 as the first value must
        // both have been seen.
        assertTrue(seen.containsAll(listOf(ProgressState(0, 2), ProgressState(1, 2))))
        assertEquals(setOf("a.txt", "b.txt"), vm.stateFlow.value.items.map { it.item.originalName }.toSet())
        vm.dismissOperation()
        assertEquals(ResetTransform, vm.stateFlow.value.operation)

        val a = vm.stateFlow.value.items.single { it.item.originalName == "a.txt" }.item
        val b = vm.stateFlow.value.items.single { it.item.originalName == "b.txt" }.item
        // The surrounding spaces are expected to be trimmed, giving notes.txt.
        vm.rename(a.id, " notes.txt ")
        until { vm.stateFlow.value.items.any { it.item.originalName == "notes.txt" } }

        // Selecting an item turns selection mode on; moving the selection turns it off and leaves
        // only a in Docs.
        vm.selectItem(b.id)
        assertTrue(vm.stateFlow.value.selectionMode)
        vm.moveSelectedTo(other)
        until { vm.stateFlow.value.items.map { it.item.id } == listOf(a.id) }
        assertFalse(vm.stateFlow.value.selectionMode)
        assertEquals(listOf(b.id), runBlocking { store.observeMedia(other).first() }.map { it.id })

        // The move cleared the selection, so toggling a selects it alone before the delete, which
        // also removes its stored file.
        vm.toggleSelection(a.id)
        vm.deleteSelected()
        until { vm.stateFlow.value.items.isEmpty() }
        assertFalse(File(a.storedPath).exists())

        // A file that cannot be read stops the import with a failure.
        vm.importUris(listOf(Uri.fromFile(File(context.cacheDir, "missing.txt"))))
        until { vm.stateFlow.value.operation is FailureState }
        watching.cancel()
    }

    @Test
    fun audioPlayerStartsAtTheChosenItemAndNextWrapsAround() {
        val folder = runBlocking { store.insertFolder(FileKind.AUDIO, "Songs") }
        listOf("1", "2", "3").forEach { imported(folder, sourceFile("$it.mp3", it)) }
        // The listing is newest first, so the last entry is the oldest, 1.mp3, at index 2 of 3;
        // playNext then gives (2 + 1) mod 3 = 0, and then 1.
        val last = runBlocking { store.observeMedia(folder).first() }.last()

        val vm = AudioPlayerViewModel(AudioPlayer(folder, last.id), store)
        until { vm.stateFlow.value.loaded }
        assertEquals(2, vm.stateFlow.value.currentIndex)
        vm.playNext()
        assertEquals(0, vm.stateFlow.value.currentIndex)
        vm.playNext()
        assertEquals(1, vm.stateFlow.value.currentIndex)
    }

    @Test
    fun filePreviewReadsTextTruncatesAtOneMebibyteAndReportsAMissingFile() {
        val folder = runBlocking { store.insertFolder(FileKind.FILE, "Docs") }
        val small = imported(folder, sourceFile("small.txt", "hello vault"))
        // The text is 10 characters past 1,048,576, so the preview must cut it to exactly
        // 1,048,576 characters and mark it truncated.
        val large = imported(folder, sourceFile("large.txt", "x".repeat(1_048_576 + 10)))
        val gone = imported(folder, sourceFile("gone.txt", "bye"))
        // Deletes the stored copy while the row stays, so the preview reports file_missing.
        File(runBlocking { store.getMediaById(gone)!! }.storedPath).delete()

        val smallVm = FilePreviewViewModel(FilePreview(small), store)
        until { smallVm.previewFlow.value is PreviewLoaded }
        assertEquals(PreviewLoaded("hello vault", false), smallVm.previewFlow.value)
        // The selection flow carries the previewed item itself.
        assertEquals(small, smallVm.selectionFlow.value.item!!.id)

        val largeVm = FilePreviewViewModel(FilePreview(large), store)
        until { largeVm.previewFlow.value is PreviewLoaded }
        val loaded = largeVm.previewFlow.value as PreviewLoaded
        assertTrue(loaded.truncated)
        assertEquals(1_048_576, loaded.text.length)

        val goneVm = FilePreviewViewModel(FilePreview(gone), store)
        until { goneVm.previewFlow.value is PreviewError }
        assertEquals(PreviewError("file_missing"), goneVm.previewFlow.value)
    }
}
