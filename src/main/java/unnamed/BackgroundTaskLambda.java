package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.Uri;

import androidx.media3.exoplayer.ExoPlayer;

import com.dranotix.player.ui.icon.IconSwitcherViewModel;
import com.dranotix.player.ui.navigation.RemoteVideoPlayer;
import com.dranotix.player.ui.vault.file.FilePreviewViewModel;

import java.io.File;
import java.io.FileInputStream;
import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;
import java.util.concurrent.atomic.AtomicReference;

/**
 * One suspend block with ten bodies, chosen by kind. create copies kind, self and payload into a
 * fresh instance, and invoke runs that copy.
 */
public final class BackgroundTaskLambda extends SuspendBlock implements BinaryFunction {
    public final int kind;
    public Object self;
    public final Object payload;

    public BackgroundTaskLambda(Object self, Object payload, ContinuationHandle c, int kind) {
        this.kind = kind;
        this.self = self;
        this.payload = payload;
        super(2, c);
    }

    /**
     * self stays null here. create fills it from its obj argument for kinds 0, 1 and 5.
     */
    public BackgroundTaskLambda(Object payload, ContinuationHandle c, int kind) {
        this.kind = kind;
        this.payload = payload;
        super(2, c);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.kind) {
            case 0:
                ResultChecks.throwOnFailure(obj);
                TaskScope taskScope = (TaskScope) this.self;
                RestartableJob restartableJob = (RestartableJob) this.payload;
                // The old subscription is taken out of the slot and handed to the new job.
                FlowSubscription flowSubscription = (FlowSubscription) restartableJob.jobRef.getAndSet(null);
                AtomicReference atomicReference = restartableJob.jobRef;
                LaunchedJob launch = CoroutineLauncher.launch(taskScope, null, null, new CollectBlock(flowSubscription, restartableJob, null, 13), 3);
                boolean started = false;
                // The new job is stored only in an empty slot, returning true. If another job
                // holds the slot, this returns false; it retries only when the slot emptied
                // between the two reads.
                while (true) {
                    if (atomicReference.compareAndSet(null, launch)) {
                        started = true;
                    } else if (atomicReference.get() == null) {
                        continue;
                    }
                    return started;
                }
            case 1:
                ResultChecks.throwOnFailure(obj);
                // True only for a RankedMarker whose rank is at most the payload's rank; equal
                // ranks count.
                return Boolean.valueOf(((RankedItem) this.self) instanceof RankedMarker && ((RankedItem) this.self).rank <= ((RankedItem) this.payload).rank);
            case 2:
                ResultChecks.throwOnFailure(obj);
                FilePreviewViewModel filePreviewViewModel = (FilePreviewViewModel) this.self;
                String path = ((VaultFileItem) this.payload).path;
                StateHolder previewState = filePreviewViewModel.previewState;
                PreviewState currentState = (PreviewState) previewState.getValue();
                // Loading starts only from a state that is none of loaded, error or loading. The
                // state is set to loading before the launch, so a repeat call does not start a
                // second load.
                if (!(currentState instanceof PreviewLoaded) && !(currentState instanceof PreviewError)) {
                    if (!(currentState instanceof PreviewLoading)) {
                        previewState.compareAndSet(null, PreviewLoading.INSTANCE);
                        CoroutineLauncher.launch(ViewModelScopes.scopeOf(filePreviewViewModel), null, null, new ScopedBlock(filePreviewViewModel, path, null, 14), 3);
                    }
                }
                return UnitValue.INSTANCE;
            case 3:
                ResultChecks.throwOnFailure(obj);
                String filePath = (String) this.payload;
                Object outcome;
                try {
                    File file = new File(filePath);
                    if (!file.exists()) {
                        // A missing file yields an error state, not an exception.
                        outcome = new PreviewError("file_missing");
                    } else {
                        long length = file.length();
                        // Reads at most 1 MiB. A 3,000,000-byte file yields 1,048,576 bytes with
                        // truncated true; a file of exactly 1,048,576 bytes is not truncated.
                        boolean truncated = length > 1048576L;
                        FileInputStream fileInputStream = new FileInputStream(file);
                        int size = truncated ? 1048576 : (int) length;
                        byte[] bytes;
                        try {
                            bytes = new byte[size];
                            fileInputStream.read(bytes);
                        } catch (Throwable th) {
                            // Closes the stream with any close failure attached to th, then
                            // rethrows th.
                            StreamUtils.closeSuppressed(fileInputStream, th);
                            throw th;
                        }
                        fileInputStream.close();
                        outcome = new PreviewLoaded(new String(bytes, Encodings.textCharset), truncated);
                    }
                } catch (Throwable th2) {
                    outcome = new ResultFailure(th2);
                }
                // Any exception becomes PreviewError with its message, or read_error when it has
                // none.
                Throwable failure = ResultOps.exceptionOf(outcome);
                String message;
                return (PreviewState) (failure != null ? new PreviewError((message = failure.getMessage()) == null ? "read_error" : message) : outcome);
            case 4:
                ResultChecks.throwOnFailure(obj);
                IconRepository repository = ((IconSwitcherViewModel) this.self).repository;
                IconAlias selectedIcon = (IconAlias) this.payload;
                Context context = repository.context;
                PackageManager packageManager = context.getPackageManager();
                for (IconAlias icon : (Iterable<IconAlias>) IconAlias.entries) {
                    // State 1 enables the chosen alias and 2 disables every other one. Flag 1 asks
                    // the system not to kill the app.
                    int state = 2;
                    if (icon == selectedIcon) {
                        state = 1;
                    }
                    packageManager.setComponentEnabledSetting(new ComponentName(context, icon.componentName), state, 1);
                }
                // The state is published only after all aliases are updated. An exception from the
                // package manager leaves it unchanged.
                StateHolder iconState = ((IconSwitcherViewModel) this.self).stateFlow;
                iconState.compareAndSet(null, (Object) this.payload);
                return UnitValue.INSTANCE;
            case 5:
                ResultChecks.throwOnFailure(obj);
                ExecutionContext coroutineContext = ((TaskScope) this.self).getCoroutineContext();
                BlockingCall blockingCall = (BlockingCall) this.payload;
                try {
                    // lets the handler below compile; the blocking call may throw it undeclared
                    if (false) {
                        throw (InterruptedException) null;
                    }
                    ThreadState threadState = new ThreadState();
                    // Registers on the parent job so its cancellation can reach this thread while
                    // the call blocks.
                    threadState.targetHandle = ExceptionHelper.onCompletion(ExceptionHelper.jobOf(coroutineContext), true, threadState);
                    AtomicIntegerFieldUpdater stateUpdater = ThreadState.STATE;
                    while (true) {
                        // State 0 is claimed with a compare-and-set and retried on a race. States
                        // 2 and 3 also go on to the call; any other value aborts.
                        int threadStateValue = stateUpdater.get(threadState);
                        if (threadStateValue != 0) {
                            if (threadStateValue != 2 && threadStateValue != 3) {
                                ThreadState.invalidState(threadStateValue);
                                throw null;
                            }
                        } else if (!stateUpdater.compareAndSet(threadState, threadStateValue, 0)) {
                            continue;
                        }
                        try {
                            return blockingCall.invoke();
                        } finally {
                            threadState.clearInterrupt();
                        }
                    }
                } catch (InterruptedException e) {
                    // An interrupt during the call surfaces as cancellation, with the interrupt
                    // kept as the cause.
                    throw (CancellationException) new CancellationException("Blocking call was interrupted due to parent cancellation").initCause(e);
                }
            case 6:
                ExoPlayer exoPlayer = (ExoPlayer) this.self;
                ResultChecks.throwOnFailure(obj);
                VaultFileItem fileItem = (VaultFileItem) ((StateValue) this.payload).getValue();
                // Playback starts only for a non-null item with a non-null path; otherwise nothing
                // is done.
                if (fileItem != null) {
                    String itemPath = fileItem.path;
                    if (itemPath != null) {
                        MediaEntry mediaEntry = MediaEntry.fromUri(Uri.fromFile(new File(itemPath)));
                        PlayerHolder playerHolder = (PlayerHolder) exoPlayer;
                        playerHolder.setMediaItem(mediaEntry);
                        playerHolder.prepare();
                        playerHolder.setPlayWhenReady(true);
                    }
                }
                return UnitValue.INSTANCE;
            case 7:
                ResultChecks.throwOnFailure(obj);
                StateBinder stateBinder = (StateBinder) this.self;
                stateBinder.current = (BoundValue) this.payload;
                stateBinder.apply();
                return UnitValue.INSTANCE;
            case 8:
                ExoPlayer remotePlayer = (ExoPlayer) this.payload;
                ResultChecks.throwOnFailure(obj);
                RemoteVideoPlayer remoteVideoPlayer = (RemoteVideoPlayer) this.self;
                // A null or blank URL leaves the player untouched.
                if (!StringUtils.isNullOrBlank(remoteVideoPlayer.getVideoUrl())) {
                    ((PlayerHolder) remotePlayer).setMediaItem(MediaEntry.fromUrl(remoteVideoPlayer.getVideoUrl()));
                    PlayerHolder remoteHolder = (PlayerHolder) remotePlayer;
                    remoteHolder.prepare();
                    remoteHolder.setPlayWhenReady(true);
                }
                return UnitValue.INSTANCE;
            default:
                ResultChecks.throwOnFailure(obj);
                // The function is called only while the status is a TriggeringStatus.
                if (((ScreenStatus) ((StateValue) this.payload).getValue()) instanceof TriggeringStatus) {
                    ((NoArgFunction) this.self).invoke();
                }
                return UnitValue.INSTANCE;
        }
    }

    @Override
    public final ContinuationHandle create(Object obj, ContinuationHandle completion) {
        // Kinds 0, 1 and 5 take their receiver from obj. The other kinds keep the captured self
        // and ignore obj.
        switch (this.kind) {
            case 0:
                BackgroundTaskLambda jobBlock = new BackgroundTaskLambda((RestartableJob) this.payload, completion, 0);
                jobBlock.self = obj;
                return jobBlock;
            case 1:
                BackgroundTaskLambda rankBlock = new BackgroundTaskLambda((RankedItem) this.payload, completion, 1);
                rankBlock.self = obj;
                return rankBlock;
            case 2:
                return new BackgroundTaskLambda((FilePreviewViewModel) this.self, (VaultFileItem) this.payload, completion, 2);
            case 3:
                return new BackgroundTaskLambda((FilePreviewViewModel) this.self, (String) this.payload, completion, 3);
            case 4:
                return new BackgroundTaskLambda((IconSwitcherViewModel) this.self, (IconAlias) this.payload, completion, 4);
            case 5:
                BackgroundTaskLambda callBlock = new BackgroundTaskLambda((BlockingCall) this.payload, completion, 5);
                callBlock.self = obj;
                return callBlock;
            case 6:
                return new BackgroundTaskLambda((ExoPlayer) this.self, (StateValue) this.payload, completion, 6);
            case 7:
                return new BackgroundTaskLambda((StateBinder) this.self, (BoundValue) this.payload, completion, 7);
            case 8:
                return new BackgroundTaskLambda((RemoteVideoPlayer) this.self, (ExoPlayer) this.payload, completion, 8);
            default:
                // Every kind from 9 up is rebuilt as kind 9.
                return new BackgroundTaskLambda((NoArgFunction) this.self, (StateValue) this.payload, completion, 9);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Kinds 0, 1, 3 and 5 return the body's result. The rest discard it and return Unit.
        int kind = this.kind;
        UnitValue unit = UnitValue.INSTANCE;
        switch (kind) {
            case 0:
                return ((BackgroundTaskLambda) create((TaskScope) obj, (ContinuationHandle) obj2)).invokeSuspend(unit);
            case 1:
                return ((BackgroundTaskLambda) create((RankedItem) obj, (ContinuationHandle) obj2)).invokeSuspend(unit);
            case 2:
                ((BackgroundTaskLambda) create((TaskScope) obj, (ContinuationHandle) obj2)).invokeSuspend(unit);
                return unit;
            case 3:
                return ((BackgroundTaskLambda) create((TaskScope) obj, (ContinuationHandle) obj2)).invokeSuspend(unit);
            case 4:
                ((BackgroundTaskLambda) create((TaskScope) obj, (ContinuationHandle) obj2)).invokeSuspend(unit);
                return unit;
            case 5:
                return ((BackgroundTaskLambda) create((TaskScope) obj, (ContinuationHandle) obj2)).invokeSuspend(unit);
            case 6:
                ((BackgroundTaskLambda) create((TaskScope) obj, (ContinuationHandle) obj2)).invokeSuspend(unit);
                return unit;
            case 7:
                ((BackgroundTaskLambda) create((TaskScope) obj, (ContinuationHandle) obj2)).invokeSuspend(unit);
                return unit;
            case 8:
                ((BackgroundTaskLambda) create((TaskScope) obj, (ContinuationHandle) obj2)).invokeSuspend(unit);
                return unit;
            default:
                ((BackgroundTaskLambda) create((TaskScope) obj, (ContinuationHandle) obj2)).invokeSuspend(unit);
                return unit;
        }
    }
}
