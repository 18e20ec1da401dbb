/*
 * Drives each vault screen through Compose test actions and then, where a change should persist,
 * reads FolderMediaStore directly to check it. The helpers share the set-up: owner preloads view
 * models, pickers answers system pickers at once, screen builds a resumed activity and wraps the
 * content in both, and waitFor and waitGone poll the semantics tree. Test data is written to the
 * cache directory and imported through the store, so the screens list real rows and stored files.
 */
package com.dranotix.player.ui.vault

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.LocalActivityResultRegistryOwner
import androidx.activity.result.ActivityResultRegistry
import androidx.activity.result.ActivityResultRegistryOwner
import androidx.activity.result.contract.ActivityResultContract
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.longClick
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextReplacement
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.swipeLeft
import androidx.compose.ui.test.v2.AndroidComposeUiTestEnvironment
import androidx.compose.ui.test.ComposeUiTest
import androidx.core.app.ActivityOptionsCompat
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.media3.ui.PlayerView
import com.dranotix.player.ui.navigation.AppNavKey
import com.dranotix.player.ui.navigation.AppNavigator
import com.dranotix.player.ui.navigation.AudioPlayer
import com.dranotix.player.ui.navigation.FilePreview
import com.dranotix.player.ui.navigation.Home
import com.dranotix.player.ui.navigation.PhotoViewer
import com.dranotix.player.ui.navigation.Player
import com.dranotix.player.ui.navigation.TopLevelBackStack
import com.dranotix.player.ui.navigation.VaultFolderList
import com.dranotix.player.ui.navigation.VaultItemList
import com.dranotix.player.ui.navigation.VaultType
import com.dranotix.player.ui.vault.audio.AudioPlayerViewModel
import com.dranotix.player.ui.vault.file.FilePreviewViewModel
import java.io.File
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import unnamed.AudioPlayerContent
import unnamed.FileKind
import unnamed.FilePreviewContent
import unnamed.FolderMediaStore
import unnamed.PhotoViewerContent
import unnamed.PlayerContent
import unnamed.VaultFolderListContent
import unnamed.VaultItemListContent
import unnamed.vaultStore

/**
 * The vault screens (folder list, item list, player, photo viewer, audio player, file preview) on the real Compose
 * runtime, with the real view models on the app's Room database (the repository Hilt gives the app). A test's own
 * ViewModelStoreOwner holds the view models built as Hilt builds them (key as the assisted argument); the system pickers
 * answer through a test ActivityResultRegistry.
 */
@OptIn(ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
class VaultScreensTest {

    private lateinit var context: Context
    private lateinit var store: FolderMediaStore
    private lateinit var navigator: AppNavigator

    @Before
    fun setUp() {
        context = RuntimeEnvironment.getApplication()
        store = vaultStore(context)
        // The back stack is rooted at Home; the screens navigate through this navigator, but no
        // test reads where it ends up.
        navigator = AppNavigator(TopLevelBackStack<AppNavKey>(Home.INSTANCE)) { true }
    }

    /** A store owner that already holds [models] (what hiltViewModel() then returns). */
    private fun owner(vararg models: ViewModel): ViewModelStoreOwner {
        // A fresh ViewModelStore on each call, so models are never shared between screens or
        // tests.
        val owner = object : ViewModelStoreOwner {
            override val viewModelStore = ViewModelStore()
        }
        for (model in models) {
            // The factory ignores the requested class and returns this one model, so indexing by
            // model.javaClass stores it under the provider's default key for that class.
            val factory = object : ViewModelProvider.Factory {
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T = model as T
            }
            // If two models of one class are passed, only the first is kept: the second lookup
            // finds the stored one and never calls its factory.
            ViewModelProvider.create(owner.viewModelStore, factory)[model.javaClass]
        }
        return owner
    }

    /** Pickers that answer at once with [picked]. */
    private fun pickers(picked: () -> List<Uri>) = object : ActivityResultRegistryOwner {
        // No activity starts: the result is dispatched during the launch itself, and picked() is
        // evaluated anew on every launch. The list is passed as the contract's output as it
        // stands, so it suits only contracts whose output is a list of Uris.
        override val activityResultRegistry = object : ActivityResultRegistry() {
            override fun <I, O> onLaunch(requestCode: Int, contract: ActivityResultContract<I, O>, input: I, options: ActivityOptionsCompat?) {
                dispatchResult(requestCode, picked())
            }
        }
    }

    /**
     * Builds a created, started and resumed activity, puts content into it, and then runs test
     * inside the same runTest, passing the activity along for view-tree lookups.
     */
    private fun screen(
        owner: ViewModelStoreOwner, registry: ActivityResultRegistryOwner? = null, test: ComposeUiTest.(ComponentActivity) -> Unit,
        content: @Composable () -> Unit
    ) {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        AndroidComposeUiTestEnvironment { activity }.runTest {
            setContent {
                CompositionLocalProvider(LocalViewModelStoreOwner provides owner) {
                    // The registry is provided only when a test supplies pickers; otherwise the
                    // activity's own registry stays in place.
                    if (registry != null) CompositionLocalProvider(LocalActivityResultRegistryOwner provides registry, content) else content()
                }
            }
            test(activity)
        }
    }

    /**
     * hasText matches the whole text by default, so a node whose text merely contains the string
     * does not count; waitUntil throws after 10 s.
     */
    private fun ComposeUiTest.waitFor(text: String) = waitUntil(timeoutMillis = 10_000) { onAllNodes(hasText(text)).fetchSemanticsNodes().isNotEmpty() }

    private fun ComposeUiTest.waitGone(text: String) = waitUntil(timeoutMillis = 10_000) { onAllNodes(hasText(text)).fetchSemanticsNodes().isEmpty() }

    /**
     * The same name gives the same path, so writing again overwrites the earlier file.
     */
    private fun file(name: String, text: String): File = File(context.cacheDir, name).apply { writeText(text) }

    /**
     * Streams the file into the store under its own name and length and returns the new media id;
     * the stream is closed afterwards even if the import throws.
     */
    private fun imported(folderId: Long, file: File, mime: String): Long = runBlocking {
        file.inputStream().use { store.importMedia(folderId, file.name, mime, file.length(), it) }
    }

    @Test
    fun folderListCreatesTwoFoldersAndDeletesOne() {
        val model = VaultFolderListViewModel(VaultFolderList(VaultType.PHOTO), store)
        // Each round opens the create dialog, types the name and confirms; waitFor then holds
        // until the new folder is listed before the next round starts.
        screen(owner(model), test = {
            for (name in listOf("Trips", "Pets")) {
                onNode(hasContentDescription("新建文件夹")).performClick()
                onNode(hasSetTextAction()).performTextReplacement(name)
                onNode(hasText("创建")).performClick()
                waitFor(name)
            }
            onNode(hasText("Trips")).performTouchInput { longClick() }
            waitFor("已选择 1 项")
            onNode(hasContentDescription("删除")).performClick()
            waitGone("Trips")
            waitFor("Pets")
        }) { VaultFolderListContent(navigator, VaultFolderList(VaultType.PHOTO)) }
        // Read after the screen is gone: Trips was deleted, and only PHOTO folders are observed,
        // including the uncategorised one the list creates when it opens.
        assertEquals(setOf("未分类", "Pets"), runBlocking { store.observeFolders(FileKind.PHOTO).first() }.map { it.name }.toSet())
    }

    @Test
    fun itemListImportsRenamesMovesAndDeletes() {
        // Both folders exist before the screen opens; Other is the move target offered later.
        val docs = runBlocking { store.insertFolder(FileKind.FILE, "Docs") }
        val other = runBlocking { store.insertFolder(FileKind.FILE, "Other") }
        val model = VaultItemListViewModel(VaultItemList(docs), context, store)
        val picked = listOf(Uri.fromFile(file("a.txt", "alpha")), Uri.fromFile(file("b.txt", "beta")))
        // Every launched picker answers with the two text files, so the import brings both into
        // Docs.
        screen(owner(model), pickers { picked }, test = {
            waitFor("Docs")
            onNode(hasContentDescription("导入")).performClick()
            waitFor("导入完成")
            onNode(hasText("保留")).performClick()
            waitFor("a.txt")
            waitFor("b.txt")

            onNode(hasText("a.txt")).performTouchInput { longClick() }
            onNode(hasText("重命名")).performClick()
            onNode(hasSetTextAction()).performTextReplacement("notes.txt")
            onNode(hasText("确定")).performClick()
            waitFor("notes.txt")

            onNode(hasText("b.txt")).performTouchInput { longClick() }
            onNode(hasText("移动")).performClick()
            onNode(hasText("Other")).performClick()
            waitGone("b.txt")

            onNode(hasText("notes.txt")).performTouchInput { longClick() }
            onNode(hasText("删除")).performClick()
            waitFor("这里还没有内容")
        }) { VaultItemListContent(navigator, VaultItemList(docs)) }
        // b.txt was moved to Other, and Docs is empty once notes.txt, the renamed a.txt, has been
        // deleted.
        assertEquals(listOf("b.txt"), runBlocking { store.observeMedia(other).first() }.map { it.originalName })
        assertTrue(runBlocking { store.observeMedia(docs).first() }.isEmpty())
    }

    @Test
    fun photoViewerShowsTheSecondPhotoAfterASwipe() {
        val folder = runBlocking { store.insertFolder(FileKind.PHOTO, "Album") }
        // Three 8x8 PNGs, each written to the cache and imported into Album; ids holds their media
        // ids in import order.
        val ids = (1..3).map { n ->
            val png = File(context.cacheDir, "p$n.png")
            png.outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
            imported(folder, png, "image/png")
        }
        // The folder lists its items newest first (p3, p2, p1): the viewer opens on the listing's first, the pager's first page.
        val firstListed = runBlocking { store.observeMedia(folder).first() }.first().id
        assertTrue(firstListed in ids)
        // The counter text shows the page over the total, so a left swipe should change it from 1
        // / 3 to 2 / 3.
        screen(owner(), test = {
            waitFor("1 / 3")
            onRoot().performTouchInput { swipeLeft() }
            waitFor("2 / 3")
        }) { PhotoViewerContent(navigator, PhotoViewer(folder, firstListed)) }
    }

    @Test
    fun filePreviewShowsTheTextAndAMissingFileShowsTheError() {
        val folder = runBlocking { store.insertFolder(FileKind.FILE, "Docs") }
        val text = imported(folder, file("readme.txt", "hello vault"), "text/plain")
        val gone = imported(folder, file("gone.txt", "bye"), "text/plain")
        // Removes the stored copy behind gone while its row stays, so its preview hits a missing
        // file.
        File(runBlocking { store.getMediaById(gone)!! }.storedPath).delete()

        // Each screen call builds its own activity and its own preloaded view model.
        screen(owner(FilePreviewViewModel(FilePreview(text), store)), test = { waitFor("hello vault") }) {
            FilePreviewContent(navigator, FilePreview(text))
        }
        screen(owner(FilePreviewViewModel(FilePreview(gone), store)), test = { waitFor("文件不存在或已被删除") }) {
            FilePreviewContent(navigator, FilePreview(gone))
        }
    }

    @Test
    fun audioPlayerNextWrapsToTheFirst() {
        val folder = runBlocking { store.insertFolder(FileKind.AUDIO, "Songs") }
        // The files hold plain text under mp3 names; the test needs only rows and stored files,
        // not decodable audio.
        listOf("one", "two", "three").forEach { imported(folder, file("$it.mp3", it), "audio/mpeg") }
        // The folder lists its items newest first (three, two, one): the player starts on the listing's last, and next
        // wraps to its first.
        val listed = runBlocking { store.observeMedia(folder).first() }
        // Compared as sets, so only which names are listed is checked here; the order used below
        // comes from listed itself.
        assertEquals(listOf("three.mp3", "two.mp3", "one.mp3").toSet(), listed.map { it.originalName }.toSet())
        val last = listed.last()
        val key = AudioPlayer(folder, last.id)
        screen(owner(AudioPlayerViewModel(key, store)), test = {
            waitUntil(timeoutMillis = 10_000) { onAllNodes(hasText(last.originalName)).fetchSemanticsNodes().size == 2 }
            onNode(hasText("下一首")).performClick()
            waitUntil(timeoutMillis = 10_000) { onAllNodes(hasText(listed.first().originalName)).fetchSemanticsNodes().size == 2 }
        }) { AudioPlayerContent(navigator, key) }
    }

    @Test
    fun playerScreenIsCreatedForAVaultVideo() {
        val folder = runBlocking { store.insertFolder(FileKind.VIDEO, "Clips") }
        // The content is not a video; the test checks only that the screen builds a PlayerView
        // with a player attached, not that anything plays.
        val video = imported(folder, file("clip.mp4", "not really a video"), "video/mp4")
        var playerView: PlayerView? = null
        screen(owner(), test = { activity ->
            waitGone("加载中…")
            runOnUiThread { playerView = findPlayerView(activity.window.decorView) }
        }) { PlayerContent(navigator, Player(video)) }
        assertTrue(playerView?.player != null)
    }

    /**
     * A depth-first search that returns the first PlayerView in child order, or null when the tree
     * has none.
     */
    private fun findPlayerView(view: View): PlayerView? = when (view) {
        is PlayerView -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findPlayerView(view.getChildAt(it)) }
        else -> null
    }
}
