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

public final /* synthetic */ class Request implements NoArgFunction {
    public final /* synthetic */ int kind;
    public final /* synthetic */ Object first;
    public final /* synthetic */ Object second;
    public final /* synthetic */ Object third;

    public /* synthetic */ Request(final Object o, final Object o2, final Object o3, final int kind) {
        this.kind = kind;
        this.first = o;
        this.second = o2;
        this.third = o3;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            default: {
                final VaultItemListViewModel vaultItemListViewModel = (VaultItemListViewModel) this.first;
                final ResultLauncher resultLauncher = (ResultLauncher) this.second;
                final Context context = (Context) this.third;
                final StateCell state = vaultItemListViewModel.state;
                final ActionState action = ((VaultItemUiState) state.getValue()).action;
                final CompletedState completed;
                if (action instanceof CompletedState) {
                    completed = (CompletedState) action;
                } else {
                    completed = null;
                }
                final List uris;
                if (completed != null) {
                    uris = completed.uris;
                } else {
                    uris = null;
                }
                final List list = uris == null ? EmptyItems.INSTANCE : uris;
                Object value;
                // clear the pending action before asking for the delete confirmation
                while (!state.compareAndSet(value = state.getValue(), VaultItemUiState.copy((VaultItemUiState) value, null, null, false, null, null, NoAction.INSTANCE, 31))) {}
                final IntentSender sender;
                if (list.isEmpty() || Build.VERSION.SDK_INT < 30) {
                    sender = null;
                } else {
                    sender = MediaStore.createDeleteRequest(vaultItemListViewModel.context.getContentResolver(), list).getIntentSender();
                }
                if (sender != null) {
                    resultLauncher.launch(new IntentSenderRequest(sender, null, 0, 0));
                } else {
                    Toast.makeText(context, context.getString(AppStrings.vault_delete_original_unsupported), Toast.LENGTH_LONG).show();
                }
                return UnitValue.INSTANCE;
            }
            case 18: {
                final VaultItemListViewModel vaultItemListViewModel2 = (VaultItemListViewModel) this.first;
                final AppNavigator appNavigator = (AppNavigator) this.second;
                if (((VaultItemUiState) ((MutableState3) this.third).getValue()).selectionMode) {
                    vaultItemListViewModel2.clearSelection();
                } else {
                    appNavigator.goBack();
                }
                return UnitValue.INSTANCE;
            }
            case 17: {
                final VaultItemListViewModel vaultItemListViewModel3 = (VaultItemListViewModel) this.first;
                final ReadableState uiState = (MutableState3) this.second;
                ((MutableState3) this.third).setValue((Long) CollectionOps.firstOrNull((Iterable) ((VaultItemUiState) uiState.getValue()).selectedIds));
                vaultItemListViewModel3.clearSelection();
                return UnitValue.INSTANCE;
            }
            case 16: {
                final ResultLauncher resultLauncher2 = (ResultLauncher) this.first;
                final ResultLauncher resultLauncher3 = (ResultLauncher) this.second;
                final ImportRequest importRequest = ((VaultItemUiState) ((MutableState3) this.third).getValue()).importRequest;
                final ImportType importType;
                if (importRequest != null) {
                    importType = importRequest.type;
                } else {
                    importType = null;
                }
                final int branch;
                if (importType == null) {
                    branch = -1;
                } else {
                    branch = SwitchMapHolder.$SwitchMap$unnamed$ImportType[importType.ordinal()];
                }
                switch (branch) {
                    case -1: {
                        break;
                    }
                    case 1: {
                        resultLauncher2.launch(PickRequests.build(FirstMediaFilter.INSTANCE));
                        break;
                    }
                    case 2: {
                        resultLauncher2.launch(PickRequests.build(SecondMediaFilter.INSTANCE));
                        break;
                    }
                    case 3: {
                        resultLauncher3.launch(new String[] { "audio/*" });
                        break;
                    }
                    case 4: {
                        resultLauncher3.launch(new String[] { "*/*" });
                        break;
                    }
                    default: {
                        ErrorLogger.noBranchMatched();
                        return null;
                    }
                }
                return UnitValue.INSTANCE;
            }
            case 15: {
                final NoArgFunction function0 = (NoArgFunction) this.first;
                final AppNavigator appNavigator2 = (AppNavigator) this.second;
                if ((boolean)((MutableState3) this.third).getValue()) {
                    function0.invoke();
                } else {
                    appNavigator2.goBack();
                }
                return UnitValue.INSTANCE;
            }
            case 14: {
                final VaultFolderListViewModel vaultFolderListViewModel = (VaultFolderListViewModel) this.first;
                final NoArgFunction function2 = (NoArgFunction) this.second;
                final Set set = (Set) ((MutableState3) this.third).getValue();
                if (!set.isEmpty()) {
                    CoroutineLauncher.launch(ViewModelScopes.scopeOf(vaultFolderListViewModel), null, null, new DeleteSelectedFolders(set, vaultFolderListViewModel, null, 0), 3);
                }
                function2.invoke();
                return UnitValue.INSTANCE;
            }
            case 13: {
                final ArrayList list3 = (ArrayList) this.first;
                final OneArgFunction function3 = (OneArgFunction) this.second;
                final ReadableState selectedId = (MutableState3) this.third;
                Object selected = null;
                final int size = list3.size();
                for (int i = 0; i < size; i++) {
                    final Object option = list3.get(i);
                    final long id = ((PayOption) option).id;
                    final Long n = (Long) selectedId.getValue();
                    if (n != null && id == n.longValue()) {
                        selected = option;
                        break;
                    }
                }
                final PayOption payOption = (PayOption) selected;
                if (payOption != null) {
                    function3.invoke(payOption);
                }
                return UnitValue.INSTANCE;
            }
            case 12: {
                final Anchor anchor = (Anchor) this.first;
                final Bounds bounds = (Bounds) this.second;
                final Cursor2 cursor = (Cursor2) this.third;
                if (anchor != null) {
                    bounds.adjust(bounds.positionOf(anchor) - bounds.offset);
                }
                final List segments = SegmentBuilder.build(bounds, null, bounds.offset, null);
                final Segment last = (Segment) CollectionOps.lastOrNull(segments);
                final Integer index;
                if (last != null) {
                    index = last.index;
                } else {
                    index = null;
                }
                List following = cursor.entriesFor(index);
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
                final androidx.compose.foundation.lazy.layout.e keyIndexMap = new androidx.compose.foundation.lazy.layout.e((ItemRange) lazyItemHost.layoutState.range.getValue(), lazyItemState);
                return new LazyItemInfo(lazyItemHost, lazyItemState, itemDefinition, keyIndexMap);
            }
            case 9: {
                return new ComposeLayoutState((PassiveTransform)((MutableState3)this.first).getValue(), (OneArgFunction)((MutableState3)this.second).getValue(), ((Number)((NoArgFunction)this.third).invoke()).intValue());
            }
            case 8: {
                final IconSwitcherViewModel iconSwitcherViewModel = (IconSwitcherViewModel)this.first;
                final ThemeChoice themeChoice = (ThemeChoice)this.second;
                final MutableState3 mutableState6 = (MutableState3)this.third;
                if (themeChoice != iconSwitcherViewModel.stateFlow.getValue()) {
                    CoroutineLauncher.launch(ViewModelScopes.scopeOf(iconSwitcherViewModel), null, null, new ViewModelTask(iconSwitcherViewModel, themeChoice, null, 4), 3);
                }
                mutableState6.setValue(null);
                return UnitValue.INSTANCE;
            }
            case 7: {
                final AppNavigator appNavigator3 = (AppNavigator)this.first;
                final AppNavKey appNavKey = (AppNavKey)this.second;
                if ((Boolean)((ReadableState)this.third).getValue()) {
                    appNavigator3.navigate(appNavKey);
                } else {
                    appNavigator3.navigate(Vip.INSTANCE);
                }
                return UnitValue.INSTANCE;
            }
            case 6: {
                final ResultLauncher resultLauncher4 = (ResultLauncher)this.first;
                final FileOpenRequest fileOpenRequest = (FileOpenRequest)this.second;
                ((MutableState3)this.third).setValue(false);
                resultLauncher4.launch(fileOpenRequest.target);
                return UnitValue.INSTANCE;
            }
            case 5: {
                ((PlayerHolder)((ExoPlayer)this.first)).seekTo(((PlaybackPosition)this.second).getPosition());
                ((MutableState3)this.third).setValue(false);
                return UnitValue.INSTANCE;
            }
            case 4: {
                final FileOpenRequest fileOpenRequest2 = (FileOpenRequest)this.first;
                final Context context2 = (Context)this.second;
                ((MutableState3)this.third).setValue(false);
                if (fileOpenRequest2 != null) {
                    final File file = new File(fileOpenRequest2.path);
                    boolean b4;
                    if (!file.exists()) {
                        b4 = false;
                    }
                    else {
                        final Uri uriForFile = FileProvider.getUriForFile(context2, context2.getPackageName() + ".fileprovider", file);
                        final String e2 = fileOpenRequest2.mimeType;
                        final String s = !AbstractCalendar.isBlank(e2) ? e2 : "*/*";
                        final Intent intent = new Intent("android.intent.action.VIEW");
                        intent.setDataAndType(uriForFile, s);
                        intent.addFlags(1);
                        final Intent chooser = Intent.createChooser(intent, null);
                        chooser.addFlags(268435456);
                        Object a3;
                        try {
                            context2.startActivity(chooser);
                            a3 = UnitValue.INSTANCE;
                        }
                        catch (Throwable t) {
                            a3 = new FailureResult(t);
                        }
                        b4 = !(a3 instanceof FailureResult);
                    }
                    if (!b4) {
                        Toast.makeText(context2, AppStrings.file_open_with_no_app, Toast.LENGTH_SHORT).show();
                    }
                }
                return UnitValue.INSTANCE;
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
                    final BoundsRect boundsRect = (BoundsRect)((PendingRequest) vector.content[size]).currentBounds.invoke();
                    if (boundsRect == null ? false : !viewportNode.isVisible(boundsRect, viewportNode.viewportSize)) {
                        break;
                    }
                    final RequestVector current = requests.vector;
                    ((PendingRequest) current.removeAt(current.size - 1)).continuation.resumeWith(UnitValue.INSTANCE);
                }
                if (viewportNode.focusedChildPending) {
                    final BoundsRect focused = viewportNode.focusedChildBounds();
                    if (focused != null && viewportNode.isVisible(focused, viewportNode.viewportSize)) {
                        viewportNode.focusedChildPending = false;
                    }
                }
                continuationHolder.result = ViewportNode.nextScrollTarget(viewportNode, coroutineFrame);
                return UnitValue.INSTANCE;
            }
            case 2: {
                final SourceHolder sourceHolder = (SourceHolder)this.first;
                final ItemSource itemSource = (ItemSource)this.second;
                final PagingContext pagingContext = (PagingContext)this.third;
                final ListTransformer transformer = sourceHolder.transformer;
                final List items = itemSource.items();
                return transformer.apply(pagingContext.config.key, items);
            }
            case 1: {
                final BringIntoViewState bringIntoViewState = (BringIntoViewState)this.first;
                Object result = null;
                final BoundsRect target = BringIntoViewState.computeTarget(bringIntoViewState, (PlacedLayout)this.second, (ContentScope)this.third);
                if (target != null) {
                    final ViewportNode viewportNode2 = bringIntoViewState.viewportNode;
                    if (OffsetUtils.equal(viewportNode2.viewportSize, 0L)) {
                        DebugLog.illegalState("Expected BringIntoViewRequester to not be used before parents are placed.");
                    }
                    // flips the sign bits of both packed components to negate the offset
                    result = target.translate(viewportNode2.computeScrollOffset(target, viewportNode2.viewportSize) ^ 0x8000000080000000L);
                }
                return result;
            }
            case 0: {
                return BaseRoomConnectionManager.DriverWrapper.a((BaseRoomConnectionManager)this.first, (BaseRoomConnectionManager.DriverWrapper)this.second, (String)this.third);
            }
        }
    }
}
