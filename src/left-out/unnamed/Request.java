/*
 * Holds a kind number and three captured objects, and invoke runs the body that kind selects,
 * casting each object to the type that body expects. Most bodies read the captured objects in
 * place and build or return a value. Kind 3 instead drains pending requests and writes into a
 * holder, and kind 11 calls a function repeatedly. Each body reads its inputs afresh on every call
 * to invoke, so the same instance can give different results over time. Any kind without a case
 * throws at the end of invoke.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.widget.Toast;

import androidx.activity.result.IntentSenderRequest;
import androidx.core.content.FileProvider;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.room.BaseRoomConnectionManager;

import com.dranotix.player.data.remote.api.PayOption;
import com.dranotix.player.ui.icon.IconSwitcherViewModel;
import com.dranotix.player.ui.navigation.AppNavKey;
import com.dranotix.player.ui.navigation.AppNavigator;
import com.dranotix.player.ui.navigation.Vip;
import com.dranotix.player.ui.vault.VaultFolderListViewModel;
import com.dranotix.player.ui.vault.VaultItemListViewModel;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * Here: the library cases of this R8-merged lambda class (src/main/java/unnamed/Request.java keeps the
 * app's cases: the vault, file-preview, player, pay-sheet, icon-switch and VIP-gate actions). Case 0 is
 * Room's connection-manager driver wrapper; cases 1 and 3 Compose foundation's BringIntoView responder
 * (target bounds, resuming the visible requests); case 2 a paging source transform; case 9 a Compose
 * layout state; case 10 LazyLayout's item provider; cases 11 and 12 library list steps (an invoke
 * repeated per missing entry, a segment list). The real libraries bring their own, so this part is not built.
 */
public final /* synthetic */ class Request implements NoArgFunction {
    /**
     * Chosen once at construction, and it decides how first, second and third are cast. Values
     * other than 0, 1, 2, 3, 9, 10, 11 and 12 reach the throw at the end of invoke.
     */
    public final /* synthetic */ int kind;
    /**
     * The three slots are untyped. A kind paired with objects of the wrong types fails with a
     * ClassCastException only when invoke runs, not when the instance is built.
     */
    public final /* synthetic */ Object first;
    public final /* synthetic */ Object second;
    public final /* synthetic */ Object third;

    /**
     * Stores its arguments unchecked. The order of o, o2 and o3 must match the order in which the
     * chosen case casts first, second and third.
     */
    public /* synthetic */ Request(final Object o, final Object o2, final Object o3, final int kind) {
        this.kind = kind;
        this.first = o;
        this.second = o2;
        this.third = o3;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 12: {
                final Anchor anchor = (Anchor) this.first;
                final Bounds bounds = (Bounds) this.second;
                final Cursor2 cursor = (Cursor2) this.third;
                // With a null anchor the bounds are left as they are. Otherwise adjust gets the
                // anchor's position minus the current offset, so a position of 30 with an offset
                // of 10 passes 20.
                if (anchor != null) {
                    bounds.adjust(bounds.positionOf(anchor) - bounds.offset);
                }
                final List segments = SegmentBuilder.build(bounds, null, bounds.offset, null);
                final Segment last = (Segment) CollectionOps.lastOrNull(segments);
                final Integer index;
                // An empty segment list leaves index null, and the following entries are then
                // appended without change.
                if (last != null) {
                    index = last.index;
                } else {
                    index = null;
                }
                List following = cursor.entriesFor(index);
                // Only a known index and a non-empty list trigger the rewrite, which puts a new
                // Segment(null, index) in front of what tail returns.
                if (index != null && !following.isEmpty()) {
                    final List rest = CollectionOps.tail(following);
                    following = CollectionOps.plus(ListFactory.singletonList(new Segment(null, index)), rest);
                }
                return CollectionOps.plus(segments, following);
            }
            case 11: {
                final List list4 = (ArrayList) this.first;
                final KeyedValue keyedValue = (KeyedValue) this.second;
                final NoArgFunction obj = (NoArgFunction) this.third;
                // A count of zero or less skips the loop. For example, five list items against
                // three entries invokes the function twice.
                final int count = list4.size() - keyedValue.entries().size();
                for (int i = 0; i < count; ++i) {
                    obj.invoke();
                }
                return UnitValue.INSTANCE;
            }
            case 10: {
                final StateHolderRef stateHolderRef = (StateHolderRef) this.first;
                final LazyItemHost lazyItemHost = (LazyItemHost) this.second;
                final ItemDefinition itemDefinition = (ItemDefinition) this.third;
                final LazyItemState lazyItemState = (LazyItemState) stateHolderRef.getValue();
                // The key index map is built from the range value the host's layout state holds at
                // this moment, so it reflects the range at the time of the call.
                final androidx.compose.foundation.lazy.layout.e keyIndexMap = new androidx.compose.foundation.lazy.layout.e((ItemRange) lazyItemHost.layoutState.range.getValue(), lazyItemState);
                return new LazyItemInfo(lazyItemHost, lazyItemState, itemDefinition, keyIndexMap);
            }
            case 9: {
                // The third function is invoked once per call, and its result is unboxed as a
                // Number. A null result fails at intValue.
                return new ComposeLayoutState((PassiveTransform)((MutableState3)this.first).getValue(), (OneArgFunction)((MutableState3)this.second).getValue(), ((Number)((NoArgFunction)this.third).invoke()).intValue());
            }
            case 3: {
                final ViewportNode viewportNode = (ViewportNode)this.first;
                final ContinuationHolder continuationHolder = (ContinuationHolder)this.second;
                final CoroutineFrame coroutineFrame = (CoroutineFrame)this.third;
                final MutableVectorHolder requests = viewportNode.pendingRequests;
                // resume every pending request whose bounds are already visible, newest first
                while (true) {
                    final RequestVector vector = requests.vector;
                    int size = vector.size;
                    if (size == 0) {
                        break;
                    }
                    if (size == 0) {
                        Preconditions2.noSuchElement("MutableVector is empty.");
                        return null;
                    }
                    size--;
                    // The newest request is examined first. A request with null bounds counts as
                    // visible and is resumed.
                    final BoundsRect boundsRect = (BoundsRect)((PendingRequest) vector.content[size]).currentBounds.invoke();
                    if (boundsRect == null ? false : !viewportNode.isVisible(boundsRect, viewportNode.viewportSize)) {
                        // The loop stops at the first request that is not visible, so older
                        // requests behind it stay pending even if they are visible.
                        break;
                    }
                    // The vector is read again before removal, and the last element is the one
                    // just checked.
                    final RequestVector current = requests.vector;
                    ((PendingRequest) current.removeAt(current.size - 1)).continuation.resumeWith(UnitValue.INSTANCE);
                }
                // The pending flag is cleared only once the focused child's bounds are known and
                // visible.
                if (viewportNode.focusedChildPending) {
                    final BoundsRect focused = viewportNode.focusedChildBounds();
                    if (focused != null && viewportNode.isVisible(focused, viewportNode.viewportSize)) {
                        viewportNode.focusedChildPending = false;
                    }
                }
                // The result of this case goes into the holder rather than the return value, which
                // is always Unit.
                continuationHolder.result = ViewportNode.nextScrollTarget(viewportNode, coroutineFrame);
                return UnitValue.INSTANCE;
            }
            case 2: {
                final SourceHolder sourceHolder = (SourceHolder)this.first;
                final ItemSource itemSource = (ItemSource)this.second;
                final PagingContext pagingContext = (PagingContext)this.third;
                final ListTransformer transformer = sourceHolder.transformer;
                final List items = itemSource.items();
                // The transformer is applied to the config key and the current items.
                return transformer.apply(pagingContext.config.key, items);
            }
            case 1: {
                final BringIntoViewState bringIntoViewState = (BringIntoViewState)this.first;
                Object result = null;
                // A null target skips the viewport checks and makes this case return null.
                final BoundsRect target = BringIntoViewState.computeTarget(bringIntoViewState, (PlacedLayout)this.second, (ContentScope)this.third);
                if (target != null) {
                    final ViewportNode viewportNode2 = bringIntoViewState.viewportNode;
                    // A viewport size of zero means the layout has not been placed yet, and this
                    // is reported through DebugLog.illegalState.
                    if (OffsetUtils.equal(viewportNode2.viewportSize, 0L)) {
                        DebugLog.illegalState("Expected BringIntoViewRequester to not be used before parents are placed.");
                    }
                    // flips the sign bits of both packed components to negate the offset
                    result = target.translate(viewportNode2.computeScrollOffset(target, viewportNode2.viewportSize) ^ 0x8000000080000000L);
                }
                return result;
            }
            case 0: {
                // The three fields are passed positionally as the manager, the wrapper and the
                // string.
                return BaseRoomConnectionManager.DriverWrapper.a((BaseRoomConnectionManager)this.first, (BaseRoomConnectionManager.DriverWrapper)this.second, (String)this.third);
            }
        }
        // The message carries the unmatched kind.
        throw new IllegalStateException("Unknown kind: " + this.kind);
    }
}
