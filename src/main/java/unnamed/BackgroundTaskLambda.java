/*
 * Runs small coroutine bodies for the app's file preview, icon switcher and video players, picked
 * by kind. invoke calls create, which builds a fresh instance with the same self, payload and
 * kind, and then calls invokeSuspend on it with Unit. The three switches must list the same kinds.
 * Each branch casts self and payload to the types its kind expects, so a mismatched pair fails
 * with ClassCastException. No body calls a suspend function, so invokeSuspend always finishes in
 * one call.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.Uri;

import androidx.compose.runtime.State;
import androidx.lifecycle.ViewModelKt;
import androidx.media3.common.MediaItem;
import androidx.media3.common.Player;
import androidx.media3.exoplayer.ExoPlayer;

import com.dranotix.player.ui.icon.IconSwitcherViewModel;
import com.dranotix.player.ui.navigation.RemoteVideoPlayer;
import com.dranotix.player.ui.vault.file.FilePreviewViewModel;

import java.io.File;
import java.io.FileInputStream;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function2;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * One suspend block with several bodies, chosen by kind: 2 starts the file preview's load, 3 reads
 * the file, 4 switches the launcher icon, 6 and 8 set up the local and the remote video player.
 * create copies kind, self and payload into a fresh instance, and invoke runs that copy. (The
 * library kinds of the merged class are in src/left-out.)
 */
public final class BackgroundTaskLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Fixed at construction; any kind other than 2, 3, 4, 6 or 8 makes each of the three methods
     * throw IllegalArgumentException.
     */
    public final int kind;
    public Object self;
    public final Object payload;

    public BackgroundTaskLambda(Object self, Object payload, Continuation c, int kind) {
        // Arity 2 matches Function2, whose two arguments are the scope and the continuation.
        super(2, c);
        this.kind = kind;
        this.self = self;
        this.payload = payload;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.kind) {
            case 2:
                // Rethrows if the body is resumed with a failed Result; invoke passes Unit, which
                // goes through.
                ResultKt.throwOnFailure(obj);
                FilePreviewViewModel filePreviewViewModel = (FilePreviewViewModel) this.self;
                String path = ((FileOpenRequest) this.payload).storedPath;
                MutableStateFlow previewState = filePreviewViewModel.previewState;
                PreviewState currentState = (PreviewState) previewState.getValue();
                // Only a state other than loaded, error or loading starts a load, so repeated
                // requests during or after a load do nothing.
                if (!(currentState instanceof PreviewLoaded) && !(currentState instanceof PreviewError)) {
                    if (!(currentState instanceof PreviewLoading)) {
                        // Setting Loading before the launch makes a second request that arrives
                        // before the load ends take neither branch.
                        previewState.setValue(PreviewLoading.INSTANCE);
                        // The load runs in the view model's scope, so it is cancelled when the
                        // view model is cleared.
                        BuildersKt.launch(ViewModelKt.getViewModelScope(filePreviewViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ScopedBlock(filePreviewViewModel, path, 14));
                    }
                }
                return Unit.INSTANCE;
            case 3:
                ResultKt.throwOnFailure(obj);
                String filePath = (String) this.payload;
                Object outcome;
                try {
                    File file = new File(filePath);
                    if (!file.exists()) {
                        outcome = new PreviewError("file_missing");
                    } else {
                        long length = file.length();
                        // Files above 1048576 bytes (1 MiB) are flagged as truncated, and only
                        // their first 1048576 bytes are read. A 3,000,000-byte file yields 1048576
                        // bytes, and a 500-byte file yields 500.
                        boolean truncated = length > 1048576L;
                        FileInputStream fileInputStream = new FileInputStream(file);
                        int size = truncated ? 1048576 : (int) length;
                        byte[] bytes;
                        try {
                            bytes = new byte[size];
                            fileInputStream.read(bytes);
                        } catch (Throwable th) {
                            // closeFinally closes the stream and keeps any close error attached to
                            // th, then the rethrow reaches the outer catch.
                            CloseableKt.closeFinally(fileInputStream, th);
                            throw th;
                        }
                        fileInputStream.close();
                        outcome = new PreviewLoaded(new String(bytes, Charsets.UTF_8), truncated);
                    }
                } catch (Throwable th2) {
                    // Any Throwable, including one from opening or closing the file, becomes a
                    // Result failure instead of escaping.
                    outcome = ResultKt.createFailure(th2);
                }
                Throwable failure = outcome instanceof Result.Failure ? ((Result.Failure) outcome).exception : null;
                String message;
                // Unlike the other kinds, this one returns the state itself. A failure without a
                // message maps to read_error.
                return (PreviewState) (failure != null ? new PreviewError((message = failure.getMessage()) == null ? "read_error" : message) : outcome);
            case 4:
                ResultKt.throwOnFailure(obj);
                IconStateRepository repository = ((IconSwitcherViewModel) this.self).repository;
                IconAlias selectedIcon = (IconAlias) this.payload;
                Context context = repository.context;
                PackageManager packageManager = context.getPackageManager();
                for (IconAlias icon : (Iterable<IconAlias>) IconAlias.getEntries()) {
                    // The PackageManager constants are 1 to enable a component and 2 to disable
                    // it, and flag 1 is DONT_KILL_APP. With three aliases and the second one
                    // selected, the first and third end up disabled.
                    int state = 2;
                    if (icon == selectedIcon) {
                        state = 1;
                    }
                    packageManager.setComponentEnabledSetting(new ComponentName(context, icon.componentName), state, 1);
                }
                MutableStateFlow iconState = ((IconSwitcherViewModel) this.self).stateFlow;
                // The state is published only after every alias has been switched; if a
                // setComponentEnabledSetting call throws, the state keeps its old value.
                iconState.setValue((Object) this.payload);
                return Unit.INSTANCE;
            case 6:
                ExoPlayer exoPlayer = (ExoPlayer) this.self;
                ResultKt.throwOnFailure(obj);
                // The Compose State is read when the body runs, so the file that is current at
                // that moment plays. A null item or a null path leaves the player untouched.
                FileOpenRequest fileItem = (FileOpenRequest) ((State) this.payload).getValue();
                if (fileItem != null) {
                    String itemPath = fileItem.storedPath;
                    if (itemPath != null) {
                        MediaItem mediaEntry = MediaItem.fromUri(Uri.fromFile(new File(itemPath)));
                        Player playerHolder = (Player) exoPlayer;
                        playerHolder.setMediaItem(mediaEntry);
                        playerHolder.prepare();
                        // Playback starts by itself once prepare finishes.
                        playerHolder.setPlayWhenReady(true);
                    }
                }
                return Unit.INSTANCE;
            case 8:
                ExoPlayer remotePlayer = (ExoPlayer) this.payload;
                ResultKt.throwOnFailure(obj);
                RemoteVideoPlayer remoteVideoPlayer = (RemoteVideoPlayer) this.self;
                // An empty or whitespace-only URL leaves the player as it was.
                if (!StringsKt.isBlank(remoteVideoPlayer.getVideoUrl())) {
                    ((Player) remotePlayer).setMediaItem(MediaItem.fromUri(remoteVideoPlayer.getVideoUrl()));
                    Player remoteHolder = (Player) remotePlayer;
                    remoteHolder.prepare();
                    remoteHolder.setPlayWhenReady(true);
                }
                return Unit.INSTANCE;
            default:
                throw new IllegalArgumentException("BackgroundTaskLambda kind " + this.kind);
        }
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        // Every kind keeps the captured self and ignores obj.
        switch (this.kind) {
            case 2:
                // Each kind rebuilds with its own casts, so wrong types fail here before the body
                // runs.
                return new BackgroundTaskLambda((FilePreviewViewModel) this.self, (FileOpenRequest) this.payload, completion, 2);
            case 3:
                return new BackgroundTaskLambda((FilePreviewViewModel) this.self, (String) this.payload, completion, 3);
            case 4:
                return new BackgroundTaskLambda((IconSwitcherViewModel) this.self, (IconAlias) this.payload, completion, 4);
            case 6:
                return new BackgroundTaskLambda((ExoPlayer) this.self, (State) this.payload, completion, 6);
            case 8:
                return new BackgroundTaskLambda((RemoteVideoPlayer) this.self, (ExoPlayer) this.payload, completion, 8);
            default:
                throw new IllegalArgumentException("BackgroundTaskLambda kind " + this.kind);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Kind 3 returns the body's result. The rest discard it and return Unit.
        int kind = this.kind;
        // Unit is the resume value for the new instance, so its throwOnFailure never throws.
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 2:
                ((BackgroundTaskLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(unit);
                return unit;
            case 3:
                return ((BackgroundTaskLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(unit);
            case 4:
                ((BackgroundTaskLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(unit);
                return unit;
            case 6:
                ((BackgroundTaskLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(unit);
                return unit;
            case 8:
                ((BackgroundTaskLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(unit);
                return unit;
            default:
                throw new IllegalArgumentException("BackgroundTaskLambda kind " + kind);
        }
    }
}
