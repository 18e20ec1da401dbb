/*
 * Packs one deferred action into a Runnable. The constructor stores a kind code with a target and
 * an argument, and run later casts both to the types that kind needs and carries out that action,
 * so one class can be posted anywhere a Runnable is accepted. Most kinds just forward the pair to
 * a listener, dispatcher or static helper. The larger ones settle acknowledged playback updates on
 * a player holder, swap a spherical view's surface texture, and record decoder stats or frame
 * sizes as player events. Instances share no state: each run reads only its own three fields.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.SurfaceTexture;
import android.graphics.Typeface;
import android.location.Location;
import android.os.Handler;
import android.os.IBinder;
import android.util.LongSparseArray;
import android.view.Surface;

import androidx.core.content.res.ResourcesCompat;
import androidx.core.location.LocationManagerCompat;
import androidx.core.util.Consumer;
import androidx.media3.exoplayer.video.spherical.SphericalGLSurfaceView;
import androidx.media3.ui.PlayerView;
import androidx.room.TransactionExecutor;

import com.prisavia.analytics.core.report.EventReportHandler;
import com.prisavia.analytics.core.report.db.EventBean;
import com.prisavia.analytics.core.report.db.EventDatabaseHelper;
import com.prisavia.analytics.debug.DebugFloatingWindow;
import com.dranotix.player.MainActivity;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class SwitchRunnable implements Runnable {
    /**
     * The kind picks the case in run, and target and arg must hold the types that case casts to,
     * or run throws ClassCastException. The fields are final, so a posted instance runs exactly
     * the action it was built with.
     */
    public final int kind;
    public final Object target;
    public final Object arg;

    public SwitchRunnable(int kind, Object target, Object arg) {
        this.kind = kind;
        this.target = target;
        this.arg = arg;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int kind = this.kind;
        switch (kind) {
            case 0:
                LazyListMeasurer.update((SparseArrayOwner) this.target, (LongSparseArray) this.arg);
                return;
            case 1:
                ListenerDispatcher dispatcher = (ListenerDispatcher) this.target;
                DecoderStats stats = (DecoderStats) this.arg;
                // empty block acts as a memory barrier before the stats are used
                synchronized (stats) {
                }
                // The listener is reached through the dispatcher, and the event time is built from
                // the collector's reading period as it stands when run executes, not when the
                // runnable was created.
                PlayerComponentListener listener = (PlayerComponentListener) dispatcher.listener;
                int sdkInt = PlatformUtil.sdkInt;
                AnalyticsCollector collector = listener.player.analyticsCollector;
                collector.sendEvent(collector.createEventTime((PeriodId) collector.periodTracker.readingPeriod), 1013, new ErrorLogger(26));
                return;
            case 4:
                // The update is not handled here. It is re-posted as a DispatchRunnable with code
                // 2 on the renderer's event handler, and when that handler is null the update is
                // dropped.
                RendererCallback rendererCallback = (RendererCallback) this.target;
                VideoUpdate videoUpdate = (VideoUpdate) this.arg;
                ListenerDispatcher videoDispatcher = ((VideoCodecRenderer) rendererCallback.renderer).eventDispatcher;
                Handler handler = (Handler) videoDispatcher.handler;
                if (handler != null) {
                    handler.post(new DispatchRunnable(videoDispatcher, videoUpdate, 2));
                }
                return;
            case 7:
                PlayerHolder playerHolder = (PlayerHolder) this.target;
                PlaybackUpdate update = (PlaybackUpdate) this.arg;
                // Each update acknowledges some pending operations, and its state is applied only
                // when the count reaches zero. For example, with 3 pending, an update carrying 2
                // acks leaves 1 and returns at once, and a later update carrying 1 brings it to 0
                // and is applied.
                int pendingAcks = playerHolder.pendingAcks - update.operationAcks;
                playerHolder.pendingAcks = pendingAcks;
                boolean discontinuity = update.positionDiscontinuity;
                boolean changed = true;
                // The discontinuity flag and reason are stored even while acks remain, so a later
                // update that brings the count to zero still reports the jump.
                if (discontinuity) {
                    playerHolder.pendingDiscontinuityReason = update.discontinuityReason;
                    playerHolder.pendingDiscontinuity = true;
                }
                if (pendingAcks == 0) {
                    MediaTimeline timeline = ((PlaybackState) update.playbackInfo).timeline;
                    // Going from a non-empty to an empty timeline resets the masked window index
                    // to -1 and the masked position to 0.
                    if (!playerHolder.playbackInfo.timeline.isEmpty() && timeline.isEmpty()) {
                        playerHolder.maskingWindowIndex = -1;
                        playerHolder.maskingPositionMs = 0L;
                    }
                    if (!timeline.isEmpty()) {
                        // The composite's child timelines are handed to the source holders by
                        // index. checkState first requires both lists to be the same length.
                        List timelines = Arrays.asList(((CompositeTimeline) timeline).timelines);
                        Checks.checkState(timelines.size() == playerHolder.sourceHolders.size());
                        for (int index = 0; index < timelines.size(); index++) {
                            ((SourceHolderSnapshot) playerHolder.sourceHolders.get(index)).timeline = (MediaTimeline) timelines.get(index);
                        }
                    }
                    // positionUs keeps this value unless an applied discontinuity computes a new
                    // position below.
                    long positionUs = -9223372036854775807L;
                    if (playerHolder.pendingDiscontinuity) {
                        // changed is false only when the new state has the same period id and its
                        // discontinuityStartUs equals the holder's current positionUs, meaning the
                        // jump lands where playback already is.
                        changed = (((PlaybackState) update.playbackInfo).periodId.equals(playerHolder.playbackInfo.periodId) && ((PlaybackState) update.playbackInfo).discontinuityStartUs == playerHolder.playbackInfo.positionUs) ? false : true;
                        if (changed) {
                            // For an empty timeline or an ad period, the start is used as is.
                            // Otherwise the period's offset in its window is added: a start of
                            // 2,000,000 µs in a period 5,000,000 µs into its window gives
                            // 7,000,000.
                            if (timeline.isEmpty() || ((PlaybackState) update.playbackInfo).periodId.isAd()) {
                                positionUs = ((PlaybackState) update.playbackInfo).discontinuityStartUs;
                            } else {
                                PlaybackState newState = (PlaybackState) update.playbackInfo;
                                PeriodId periodId = newState.periodId;
                                long startUs = newState.discontinuityStartUs;
                                Object periodUid = periodId.periodUid;
                                TimelinePeriod period = playerHolder.period;
                                // getPeriodByUid fills the holder's shared period object, which is
                                // read on the next line.
                                timeline.getPeriodByUid(periodUid, period);
                                positionUs = startUs + period.positionInWindowUs;
                            }
                        }
                    } else {
                        changed = false;
                    }
                    // The flag is cleared before updatePlaybackInfo runs. The stored reason is not
                    // reset and is passed along as it stands.
                    playerHolder.pendingDiscontinuity = false;
                    playerHolder.updatePlaybackInfo((PlaybackState) update.playbackInfo, 1, changed, playerHolder.pendingDiscontinuityReason, positionUs, -1, false);
                    return;
                }
                return;
            case 8:
                LocationManagerCompat.a((Consumer) this.target, (Location) this.arg);
                return;
            case 9:
                ((PendingItemConsumer) this.target).accept((PendingItem) this.arg);
                return;
            case 10:
                // The gauge's current value is read when run executes and handed straight to the
                // listener.
                Gauge gauge = (Gauge) this.target;
                ((GaugeListener) this.arg).onValue(gauge.current());
                return;
            case 11:
                PlayerView.a((PlayerView) this.target, (Bitmap) this.arg);
                return;
            case 12:
                ((UpdateReceiver) this.target).receive((UpdatePayload) this.arg);
                return;
            case 13:
                ResourcesCompat.FontCallback.a((ResourcesCompat.FontCallback) this.target, (Typeface) this.arg);
                return;
            case 14:
                SphericalGLSurfaceView sphericalView = (SphericalGLSurfaceView) this.target;
                SurfaceTexture surfaceTexture = (SurfaceTexture) this.arg;
                // The old texture and surface are captured before the fields are replaced, so they
                // can still be released afterwards.
                SurfaceTexture oldSurfaceTexture = sphericalView.surfaceTexture;
                Surface oldSurface = sphericalView.surface;
                Surface newSurface = new Surface(surfaceTexture);
                sphericalView.surfaceTexture = surfaceTexture;
                sphericalView.surface = newSurface;
                // Iterating a CopyOnWriteArrayList walks a snapshot, so listeners added or removed
                // during the loop do not disturb it.
                for (PlayerComponentListener surfaceListener : (CopyOnWriteArrayList<PlayerComponentListener>) sphericalView.videoSurfaceListeners) {
                    surfaceListener.player.setVideoSurface(newSurface);
                }
                // The old objects are released only after every listener's player has been given
                // the new surface.
                if (oldSurfaceTexture != null) {
                    oldSurfaceTexture.release();
                }
                if (oldSurface != null) {
                    oldSurface.release();
                    return;
                }
                return;
            case 15:
                TransactionExecutor.a((Runnable) this.target, (TransactionExecutor) this.arg);
                return;
            case 16:
                PlayerEventRelay sizeRelay = (PlayerEventRelay) this.target;
                FrameSize frameSize = (FrameSize) this.arg;
                PlayerComponentListener sizeListener = (PlayerComponentListener) sizeRelay.listener;
                int sdkIntForSize = PlatformUtil.sdkInt;
                PlayerHolder sizePlayer = sizeListener.player;
                // The size is stored on the player before event 25 is sent, so the stored value
                // already matches the event's.
                sizePlayer.videoSize = frameSize;
                sizePlayer.listeners.sendEvent(25, new SizeChangedEvent(frameSize));
                return;
            case 17:
                PlayerEventRelay disableRelay = (PlayerEventRelay) this.target;
                DecoderStats disableStats = (DecoderStats) this.arg;
                // empty block acts as a memory barrier before the stats are used
                synchronized (disableStats) {
                }
                PlayerComponentListener disableListener = (PlayerComponentListener) disableRelay.listener;
                int sdkIntForDisable = PlatformUtil.sdkInt;
                AnalyticsCollector disableCollector = disableListener.player.analyticsCollector;
                // The same stamp goes both to sendEvent and into the StampedEvent, so both carry
                // one time.
                EventStamp eventStamp = disableCollector.createEventTime((PeriodId) disableCollector.periodTracker.readingPeriod);
                disableCollector.sendEvent(eventStamp, 1020, new StampedEvent(eventStamp, disableStats, 3));
                return;
            // Every kind without a case of its own, including 2, 3, 5 and 6, lands here and is
            // handled as this last action.
            default:
                com.hihonor.ads.identifier.b.a((com.hihonor.ads.identifier.b) this.target, (IBinder) this.arg);
                return;
        }
    }
}
