package unnamed;

import android.content.Context;

import androidx.compose.foundation.layout.FillElement;
import androidx.media3.exoplayer.ExoPlayer;

import com.dranotix.player.ui.icon.IconSwitcherViewModel;
import com.dranotix.player.ui.lock.LockViewModel;
import com.dranotix.player.ui.lock.PinSettingsViewModel;
import com.dranotix.player.ui.navigation.AppNavigator;
import com.dranotix.player.ui.navigation.VaultFolderList;
import com.dranotix.player.ui.navigation.VaultType;
import com.dranotix.player.ui.vault.VaultItemListViewModel;

import java.util.ArrayList;
import java.util.Set;

/**
 * Shared two-argument callback for several screen bodies plus a drag handler and a scroll step.
 * kind picks the branch, and first, second and third hold the captured values. Each branch casts
 * them to its own types, so a wrong combination throws ClassCastException on invoke.
 */
public final class ScreenContentLambda implements Callback2 {
    // Selects which composable body invoke() runs
    public final int kind;
    /**
     * The runtime types of first, second and third must match the casts in the branch that kind
     * selects.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * For composable kinds p1 is the Composer and p2 the boxed changed flags. Kind 1 takes a
     * pointer change and an offset, and kind 9 takes two Floats. The result is always unit, except
     * when kind 10 meets an unmatched vault type.
     */
    @Override
    public final Object invoke(Object p1, Object p2) {
        int kind = this.kind;
        EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
        EmptyMarker empty = ComposerDefaults.EMPTY;
        boolean falseValue = false;
        UnitResult unit = UnitResult.INSTANCE;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            // Pure forwarder. The incoming flags are only unboxed, never used, so a non-Integer p2
            // still throws.
            case 0:
                {
                    UiModifier modifier = (UiModifier) first;
                    ContainerStyle style = (ContainerStyle) second;
                    Modifier2 content = (Modifier2) third;
                    Composer composer = (Composer) p1;
                    ((Integer) p2).intValue();
                    ContainerKt.Container(modifier, style, content, composer, Composables.updateChangedFlags(385));
                    return unit;
                }
            case 1:
                {
                    DraggableNode node = (DraggableNode) first;
                    LongRef lastPosition = (LongRef) second;
                    VelocityTracker tracker = (VelocityTracker) third;
                    PointerChange change = (PointerChange) p1;
                    PackedOffset delta = (PackedOffset) p2;
                    // The node's origin in root coordinates, used to detect whether the node
                    // itself moved between events.
                    long position = UiHelpersKt.requireCoordinates(node).localToRoot(0L);
                    // Carry over any movement of the node itself since the last event
                    if (!PackedOffset.isEqual(position, lastPosition.element)) {
                        // Example: the node moved from (10, 20) to (10, 35), so the shift is (0,
                        // 15) and it is added to totalOffset.
                        long shift = PackedOffset.minus(position, lastPosition.element);
                        node.totalOffset = PackedOffset.plus(node.totalOffset, shift);
                    }
                    // Must be stored after the shift is computed, so the next event compares
                    // against this one.
                    lastPosition.element = position;
                    // Velocity is fed the accumulated offset, so movement of the node is counted
                    // along with the pointer.
                    VelocityTracking.addPosition(tracker, change, node.totalOffset);
                    EventChannel channel = node.eventChannel;
                    // Without a channel the delta is dropped, but velocity tracking above still
                    // happens.
                    if (channel != null) {
                        channel.trySend(new DragDelta(delta.packedValue));
                    }
                    return unit;
                }
            case 2:
                {
                    FileOpenRequest request = (FileOpenRequest) first;
                    Context context = (Context) second;
                    MutableState requestState = (MutableState) third;
                    Composer composer = (Composer) p1;
                    int changed = (Integer) p2;
                    // When the low two bits equal 2 the body may be skipped if the composer allows
                    // it. Any other value forces it to run.
                    boolean shouldRun = (changed & 3) != 2;
                    Composerchanged impl = (Composerchanged) composer;
                    if (impl.shouldExecute(changed & 1, shouldRun)) {
                        // Non-short-circuit `|` so every changed() check runs each time. Each
                        // check uses its own composer slot, so skipping one would shift later
                        // slots.
                        boolean invalid = impl.changed(request) | impl.changedInstance(context);
                        Object action = impl.rememberedValue();
                        // The action is rebuilt on first composition (empty marker) or when the
                        // request or context changes.
                        if (invalid || action == empty) {
                            action = new ActionLambda(request, context, requestState, 4);
                            impl.updateRememberedValue(action);
                        }
                        TextButtons.textButton((Callback0) action, null, false, null, null, null,
                                ComposableLambdas.openExternallyButtonContent, impl, 805306368, 510);
                    } else {
                        impl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 3:
                {
                    StateFlowHolder holder = (StateFlowHolder) second;
                    Callback0 action = (Callback0) third;
                    UiModifier modifier = (UiModifier) first;
                    Composer composer = (Composer) p1;
                    ((Integer) p2).intValue();
                    SaverKt.Screen(holder, action, modifier, composer, Composables.updateChangedFlags(1));
                    return unit;
                }
            case 4:
                {
                    IconSwitcherViewModel model = (IconSwitcherViewModel) first;
                    AppIconOption option = (AppIconOption) second;
                    MutableState dialogState = (MutableState) third;
                    Composer composer = (Composer) p1;
                    int changed = (Integer) p2;
                    boolean shouldRun = (changed & 3) != 2;
                    Composerchanged impl = (Composerchanged) composer;
                    if (impl.shouldExecute(changed & 1, shouldRun)) {
                        // The option is compared by ordinal, so two options with the same ordinal
                        // count as unchanged.
                        boolean invalid = impl.changedInstance(model) | impl.changedInt(option.ordinal())
                                | impl.changed(dialogState);
                        Object action = impl.rememberedValue();
                        // Rebuilt when the model instance, the option or the dialog state changes.
                        if (invalid || action == empty) {
                            action = new ActionLambda(model, option, dialogState, 8);
                            impl.updateRememberedValue(action);
                        }
                        TextButtons.textButton((Callback0) action, null, false, null, null, null,
                                Composables.iconSwitcherButtonContent, impl, 805306368, 510);
                    } else {
                        impl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 5:
                {
                    LockViewModel model = (LockViewModel) first;
                    ReadableState uiState = (MutableState) second;
                    MutableState pinState = (MutableState) third;
                    Composer composer = (Composer) p1;
                    int changed = (Integer) p2;
                    boolean shouldRun = (changed & 3) != 2;
                    Composerchanged impl = (Composerchanged) composer;
                    if (impl.shouldExecute(changed & 1, shouldRun)) {
                        UiModifier padded = androidx.compose.foundation.layout.a.j(androidx.compose.foundation.layout.c.c,
                                24.0F, 24.0F);
                        HorizontalAlignment centerHorizontally = Alignments.centerHorizontally;
                        ColumnMeasurePolicy policy = ColumnPolicies.columnMeasurePolicy(LayoutUtils.verticalArrangement,
                                centerHorizontally, impl, 54);
                        int hashCode = Long.hashCode(impl.compoundKeyHash);
                        CompositionLocalMap localMap = impl.currentCompositionLocalMap();
                        UiModifier materialized = ModifierUtils.materializeModifier(impl, padded);
                        UiNodeHolder.COMPANION.getClass();
                        NodeFactory factory = UiNodeSetters.factory;
                        // Emits a column node inline: reuse it when recomposing, create it when
                        // inserting. The final endGroup(true) of this branch closes it.
                        impl.startReusableNode();
                        if (impl.inserting) {
                            impl.createNode(factory);
                        } else {
                            impl.useNode();
                        }
                        // Node properties go in this order: measure policy, local map, composite
                        // key hash, then modifier.
                        LayoutUtils.setNodeProperty(impl, UiNodeSetters.setMeasurePolicy, policy);
                        LayoutUtils.setNodeProperty(impl, UiNodeSetters.setLocalMap, localMap);
                        NodeSetter setHash = UiNodeSetters.setCompositeKeyHash;
                        // The key hash is pushed to the node only on insert or when it differs
                        // from the remembered value.
                        if (impl.inserting || !ObjectUtils.equal(impl.rememberedValue(), hashCode)) {
                            SharedHelpers.updateCompositeKeyHash(hashCode, impl, hashCode, setHash);
                        }
                        LayoutUtils.setNodeProperty(impl, UiNodeSetters.setModifier, materialized);
                        ObjectUtils.spacer(impl, androidx.compose.foundation.layout.c.i(emptyModifier, 48.0F));
                        ScreenParts.PinHeader((LockUiState) uiState.getValue(), impl, 0);
                        String value = (String) pinState.getValue();
                        Object onChange = impl.rememberedValue();
                        // Remembered with no key, so it keeps updating the pinState captured on
                        // first composition.
                        if (onChange == empty) {
                            onChange = new StateUpdateLambda(pinState, 8);
                            impl.updateRememberedValue(onChange);
                        }
                        Callback1 onValueChange = (Callback1) onChange;
                        boolean modelChanged = impl.changedInstance(model);
                        Object onComplete = impl.rememberedValue();
                        // The bound onPinEntered reference is rebuilt only when the model instance
                        // changes.
                        if (modelChanged || onComplete == empty) {
                            onComplete = new Function1Ref(1, model, LockViewModel.class, "onPinEntered",
                                    "onPinEntered(Ljava/lang/String;)V", 0, 2);
                            impl.updateRememberedValue(onComplete);
                        }
                        PinInputKt.PinInput(value, onValueChange, (Callback1) (CallableReference) onComplete,
                                androidx.compose.foundation.layout.c.c(emptyModifier, 1.0F), 0, impl, 3120);
                        ObjectUtils.spacer(impl, androidx.compose.foundation.layout.c.i(emptyModifier, 24.0F));
                        impl.endGroup(true);
                    } else {
                        impl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 6:
                {
                    // A full-size box holds the empty, loading or grid content. An overlay box
                    // with the back button and, when there are items, a selection bar sits on top
                    // of it.
                    GridState gridState = (GridState) first;
                    ReadableState listState = (MutableState) second;
                    AppNavigator navigator = (AppNavigator) third;
                    Composer composer = (Composer) p1;
                    int changed = (Integer) p2;
                    BoxAlignment center = Alignments.center;
                    boolean shouldRun = (changed & 3) != 2;
                    Composerchanged impl = (Composerchanged) composer;
                    if (impl.shouldExecute(changed & 1, shouldRun)) {
                        FillElement fillMaxSize = androidx.compose.foundation.layout.c.c;
                        BoxAlignment topStart = Alignments.topStart;
                        MeasurePolicy policy = Boxes.boxMeasurePolicy(topStart, false);
                        int hashCode = Long.hashCode(impl.compoundKeyHash);
                        CompositionLocalMap localMap = impl.currentCompositionLocalMap();
                        UiModifier materialized = ModifierUtils.materializeModifier(impl, fillMaxSize);
                        UiNodeHolder.COMPANION.getClass();
                        NodeFactory factory = UiNodeSetters.factory;
                        impl.startReusableNode();
                        if (impl.inserting) {
                            impl.createNode(factory);
                        } else {
                            impl.useNode();
                        }
                        NodeSetter setMeasurePolicy = UiNodeSetters.setMeasurePolicy;
                        LayoutUtils.setNodeProperty(impl, setMeasurePolicy, policy);
                        NodeSetter setLocalMap = UiNodeSetters.setLocalMap;
                        LayoutUtils.setNodeProperty(impl, setLocalMap, localMap);
                        NodeSetter setHash = UiNodeSetters.setCompositeKeyHash;
                        if (impl.inserting || !ObjectUtils.equal(impl.rememberedValue(), hashCode)) {
                            SharedHelpers.updateCompositeKeyHash(hashCode, impl, hashCode, setHash);
                        }
                        NodeSetter setModifier = UiNodeSetters.setModifier;
                        LayoutUtils.setNodeProperty(impl, setModifier, materialized);
                        // An empty list that is loaded shows the empty hint, and an empty list
                        // that is not loaded shows the loading text. A non-empty list always shows
                        // the grid, whatever loaded says.
                        if (((VaultListState) listState.getValue()).items.isEmpty()) {
                            // Each branch opens its own replaceable group with a distinct key, so
                            // the composer does not reuse slots across branches. Keep the keys
                            // distinct.
                            impl.startReplaceableGroup(-1621196578);
                            if (((VaultListState) listState.getValue()).loaded) {
                                impl.startReplaceableGroup(-1621150791);
                                String hint = StringResources.stringResource(StringIds.vault_empty_hint, impl);
                                long color = Palette.mutedText;
                                TextComposables.text(hint, androidx.compose.foundation.layout.b.a(emptyModifier, center),
                                        color, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, impl, 384, 0, 131064);
                                impl.endGroup(false);
                            } else {
                                impl.startReplaceableGroup(-1620891972);
                                String loading = StringResources.stringResource(StringIds.vault_loading, impl);
                                long color = Palette.mutedText;
                                TextComposables.text(loading, androidx.compose.foundation.layout.b.a(emptyModifier, center),
                                        color, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, impl, 384, 0, 131064);
                                impl.endGroup(false);
                            }
                            impl.endGroup(false);
                        } else {
                            impl.startReplaceableGroup(-1620634393);
                            // Grid items come from listState through a remembered lambda, so the
                            // grid reads the current value on each recomposition.
                            ScreenParts.ItemGrid(gridState, fillMaxSize, null, null, null, null, false, null, null, null,
                                    ComposableLambdas.rememberLambda(-1413966793, new GridItemsLambda(2, listState), impl),
                                    impl, 48);
                            impl.endGroup(false);
                        }
                        // Full-width bar with 8 padding, nested inside the outer box because that
                        // node is still open.
                        UiModifier barModifier = androidx.compose.foundation.layout.a.i(ModifierUtils.modifierWith(
                                androidx.compose.foundation.layout.c.c(emptyModifier, 1.0F), new ConfigLambda(3)), 8.0F);
                        MeasurePolicy barPolicy = Boxes.boxMeasurePolicy(topStart, false);
                        int barHashCode = Long.hashCode(impl.compoundKeyHash);
                        CompositionLocalMap barLocalMap = impl.currentCompositionLocalMap();
                        UiModifier barMaterialized = ModifierUtils.materializeModifier(impl, barModifier);
                        // Reuses the factory and setters already fetched for the outer box.
                        impl.startReusableNode();
                        if (impl.inserting) {
                            impl.createNode(factory);
                        } else {
                            impl.useNode();
                        }
                        LayoutUtils.setNodeProperty(impl, setMeasurePolicy, barPolicy);
                        LayoutUtils.setNodeProperty(impl, setLocalMap, barLocalMap);
                        if (impl.inserting || !ObjectUtils.equal(impl.rememberedValue(), barHashCode)) {
                            SharedHelpers.updateCompositeKeyHash(barHashCode, impl, barHashCode, setHash);
                        }
                        LayoutUtils.setNodeProperty(impl, setModifier, barMaterialized);
                        // goBack is rebound only when a different navigator instance is passed.
                        boolean navigatorChanged = impl.changedInstance(navigator);
                        Object onBack = impl.rememberedValue();
                        if (navigatorChanged || onBack == empty) {
                            onBack = new Function0Ref(0, navigator, AppNavigator.class, "goBack", "goBack()V", 0, 8);
                            impl.updateRememberedValue(onBack);
                        }
                        Callback0 goBack = (Callback0) (CallableReference) onBack;
                        UiModifier backAligned = androidx.compose.foundation.layout.b.a(emptyModifier,
                                Alignments.backButtonAlignment);
                        long black = ColorUtils.BLACK;
                        // The back button sits on a circle of black at 40% alpha.
                        ButtonKt.iconButton(goBack, androidx.compose.foundation.a.b(backAligned,
                                ColorUtils.withAlpha(black, 0.4F), Shapes.circleShape), false, null,
                                ModifierUtils.closeIconContent, impl, 196608, 28);
                        // The selection bar appears only when there are items. The empty group
                        // keeps the group structure the same in both branches.
                        if (!((VaultListState) listState.getValue()).items.isEmpty()) {
                            impl.startReplaceableGroup(-28938462);
                            UiModifier centered = androidx.compose.foundation.layout.b.a(emptyModifier, center);
                            long background = ColorUtils.withAlpha(black, 0.4F);
                            Surfaces.surface(centered, Shapes.roundedCorner(16.0F), background, 0L, 0.0F, 0.0F,
                                    ComposableLambdas.rememberLambda(1493870734,
                                            new SelectionBarLambda(13, gridState, listState), impl),
                                    impl, 12583296, 120);
                            impl.endGroup(false);
                        } else {
                            impl.startReplaceableGroup(-28174870);
                            impl.endGroup(false);
                        }
                        // Closes the bar node. The spacer that follows is a child of the outer
                        // box, which the next endGroup(true) closes.
                        impl.endGroup(true);
                        ObjectUtils.spacer(impl, androidx.compose.foundation.layout.c.d(emptyModifier, 0.0F));
                        impl.endGroup(true);
                    } else {
                        impl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 7:
                {
                    ReadableState settingsState = (MutableState) first;
                    PinSettingsViewModel model = (PinSettingsViewModel) second;
                    MutableState pinState = (MutableState) third;
                    Composer composer = (Composer) p1;
                    int changed = (Integer) p2;
                    boolean shouldRun = (changed & 3) != 2;
                    Composerchanged impl = (Composerchanged) composer;
                    if (impl.shouldExecute(changed & 1, shouldRun)) {
                        // With changing disabled only an empty full-size box is shown, and the PIN
                        // column is never emitted.
                        if (!((PinSettingsState) settingsState.getValue()).changeEnabled) {
                            impl.startReplaceableGroup(1613782591);
                            Boxes.emptyBox(androidx.compose.foundation.layout.c.c, impl, 6);
                            impl.endGroup(false);
                        } else {
                            impl.startReplaceableGroup(1613881729);
                            UiModifier padded = androidx.compose.foundation.layout.a.j(
                                    androidx.compose.foundation.layout.c.c, 24.0F, 24.0F);
                            HorizontalAlignment centerHorizontally = Alignments.centerHorizontally;
                            ColumnMeasurePolicy policy = ColumnPolicies.columnMeasurePolicy(
                                    LayoutUtils.verticalArrangement, centerHorizontally, impl, 54);
                            int hashCode = Long.hashCode(impl.compoundKeyHash);
                            CompositionLocalMap localMap = impl.currentCompositionLocalMap();
                            UiModifier materialized = ModifierUtils.materializeModifier(impl, padded);
                            UiNodeHolder.COMPANION.getClass();
                            NodeFactory factory = UiNodeSetters.factory;
                            impl.startReusableNode();
                            if (impl.inserting) {
                                impl.createNode(factory);
                            } else {
                                impl.useNode();
                            }
                            LayoutUtils.setNodeProperty(impl, UiNodeSetters.setMeasurePolicy, policy);
                            LayoutUtils.setNodeProperty(impl, UiNodeSetters.setLocalMap, localMap);
                            NodeSetter setHash = UiNodeSetters.setCompositeKeyHash;
                            if (impl.inserting || !ObjectUtils.equal(impl.rememberedValue(), hashCode)) {
                                SharedHelpers.updateCompositeKeyHash(hashCode, impl, hashCode, setHash);
                            }
                            LayoutUtils.setNodeProperty(impl, UiNodeSetters.setModifier, materialized);
                            ObjectUtils.spacer(impl, androidx.compose.foundation.layout.c.i(emptyModifier, 48.0F));
                            PinDotsKt.PinStatusHeader((PinSettingsState) settingsState.getValue(), impl, 0);
                            String value = (String) pinState.getValue();
                            Object onChange = impl.rememberedValue();
                            if (onChange == empty) {
                                // Remembered with no key, as on the lock screen, so it keeps the
                                // first pinState.
                                onChange = new StateUpdateLambda(pinState, 9);
                                impl.updateRememberedValue(onChange);
                            }
                            Callback1 onValueChange = (Callback1) onChange;
                            boolean modelChanged = impl.changedInstance(model);
                            Object onComplete = impl.rememberedValue();
                            if (modelChanged || onComplete == empty) {
                                onComplete = new Function1Ref(1, model, PinSettingsViewModel.class, "onPinEntered",
                                        "onPinEntered(Ljava/lang/String;)V", 0, 3);
                                impl.updateRememberedValue(onComplete);
                            }
                            PinInputKt.PinInput(value, onValueChange, (Callback1) (CallableReference) onComplete,
                                    androidx.compose.foundation.layout.c.c(emptyModifier, 1.0F), 0, impl, 3120);
                            // Settings are read again here, so the clear button sees the value
                            // current at this point.
                            PinSettingsState currentSettings = (PinSettingsState) settingsState.getValue();
                            // A second changedInstance call is needed because each remembered
                            // value is keyed through its own slot.
                            boolean modelChangedAgain = impl.changedInstance(model);
                            Object onClear = impl.rememberedValue();
                            if (modelChangedAgain || onClear == empty) {
                                onClear = new Function0Ref(0, model, PinSettingsViewModel.class, "requestClear",
                                        "requestClear()V", 0, 9);
                                impl.updateRememberedValue(onClear);
                            }
                            PinDotsKt.ClearPinButton(currentSettings, (Callback0) (CallableReference) onClear, impl, 0);
                            // The first call closes the column node, and the second closes the
                            // enabled-branch group.
                            impl.endGroup(true);
                            impl.endGroup(false);
                        }
                    } else {
                        impl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 8:
                {
                    // Full-size box with the player view, a back button at top start, and loading
                    // text while no request is set.
                    ExoPlayer player = (ExoPlayer) first;
                    AppNavigator navigator = (AppNavigator) second;
                    ReadableState requestState = (MutableState) third;
                    Composer composer = (Composer) p1;
                    int changed = (Integer) p2;
                    boolean shouldRun = (changed & 3) != 2;
                    int skipFlag = changed & 1;
                    Composerchanged impl = (Composerchanged) composer;
                    if (impl.shouldExecute(skipFlag, shouldRun)) {
                        FillElement fillMaxSize = androidx.compose.foundation.layout.c.c;
                        BoxAlignment topStart = Alignments.topStart;
                        MeasurePolicy policy = Boxes.boxMeasurePolicy(topStart, false);
                        int hashCode = Long.hashCode(impl.compoundKeyHash);
                        CompositionLocalMap localMap = impl.currentCompositionLocalMap();
                        UiModifier materialized = ModifierUtils.materializeModifier(impl, fillMaxSize);
                        UiNodeHolder.COMPANION.getClass();
                        NodeFactory factory = UiNodeSetters.factory;
                        impl.startReusableNode();
                        if (impl.inserting) {
                            impl.createNode(factory);
                        } else {
                            impl.useNode();
                        }
                        LayoutUtils.setNodeProperty(impl, UiNodeSetters.setMeasurePolicy, policy);
                        LayoutUtils.setNodeProperty(impl, UiNodeSetters.setLocalMap, localMap);
                        NodeSetter setHash = UiNodeSetters.setCompositeKeyHash;
                        if (impl.inserting || !ObjectUtils.equal(impl.rememberedValue(), hashCode)) {
                            SharedHelpers.updateCompositeKeyHash(hashCode, impl, hashCode, setHash);
                        }
                        LayoutUtils.setNodeProperty(impl, UiNodeSetters.setModifier, materialized);
                        // The view factory and the update lambda are each keyed on the player
                        // instance, so a new player rebuilds both.
                        boolean playerChanged = impl.changedInstance(player);
                        Object viewFactory = impl.rememberedValue();
                        if (playerChanged || viewFactory == empty) {
                            viewFactory = new PlayerViewLambda(player, 4);
                            impl.updateRememberedValue(viewFactory);
                        }
                        Callback1 createView = (Callback1) viewFactory;
                        boolean playerChangedAgain = impl.changedInstance(player);
                        Object viewUpdate = impl.rememberedValue();
                        if (playerChangedAgain || viewUpdate == empty) {
                            viewUpdate = new PlayerViewLambda(player, 5);
                            impl.updateRememberedValue(viewUpdate);
                        }
                        androidx.compose.ui.viewinterop.a.a(createView, fillMaxSize, (Callback1) viewUpdate, impl, 48, 0);
                        boolean navigatorChanged = impl.changedInstance(navigator);
                        Object onBack = impl.rememberedValue();
                        if (navigatorChanged || onBack == empty) {
                            onBack = new Function0Ref(0, navigator, AppNavigator.class, "goBack", "goBack()V", 0, 13);
                            impl.updateRememberedValue(onBack);
                        }
                        ButtonKt.iconButton((Callback0) (CallableReference) onBack,
                                androidx.compose.foundation.a.b(androidx.compose.foundation.layout.a.i(
                                        androidx.compose.foundation.layout.b.a(emptyModifier, topStart), 8.0F),
                                        ColorUtils.withAlpha(ColorUtils.BLACK, 0.4F), Shapes.circleShape),
                                false, null, UiHelpersKt.backIcon, impl, 196608, 28);
                        // A null request shows loading text. Otherwise an empty group keeps the
                        // group structure the same.
                        if ((FileOpenRequest) requestState.getValue() == null) {
                            impl.startReplaceableGroup(-732038568);
                            String loading = StringResources.stringResource(StringIds.vault_loading, impl);
                            long color = Palette.mutedText;
                            TextComposables.text(loading, androidx.compose.foundation.layout.b.a(emptyModifier,
                                    Alignments.center), color, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, impl, 384,
                                    0, 131064);
                            impl.endGroup(false);
                        } else {
                            impl.startReplaceableGroup(-731836324);
                            impl.endGroup(false);
                        }
                        impl.endGroup(true);
                    } else {
                        impl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 9:
                {
                    // consumed persists across calls, and target is cumulative. Example: target
                    // 100 and consumed 30 requests 70. If 50 is used, consumed becomes 80. p2 is
                    // only unboxed.
                    FloatRef consumed = (FloatRef) first;
                    ScrollController controller = (ScrollController) second;
                    ScrollSession session = (ScrollSession) third;
                    float target = (Float) p1;
                    ((Float) p2).floatValue();
                    // Scroll by the distance not yet consumed and record what was used
                    long offset = controller.toOffset(controller.reverseIfNeeded(target - consumed.element));
                    ScrollController sessionController = session.controller;
                    float used = controller.reverseIfNeeded(controller.toFloat(
                            sessionController.dispatchScroll(sessionController.scrollScope, offset, 1)));
                    consumed.element += used;
                    return unit;
                }
            case 10:
                {
                    VaultFolderList folderList = (VaultFolderList) first;
                    ReadableState selectionMode = (MutableState) second;
                    ReadableState selectedItems = (MutableState) third;
                    Composer composer = (Composer) p1;
                    int changed = (Integer) p2;
                    boolean shouldRun = (changed & 3) != 2;
                    int skipFlag = changed & 1;
                    Composerchanged impl = (Composerchanged) composer;
                    if (impl.shouldExecute(skipFlag, shouldRun)) {
                        String title;
                        // Selection mode shows the selected count. Otherwise the title depends on
                        // the vault type.
                        if ((Boolean) selectionMode.getValue()) {
                            impl.startReplaceableGroup(171368086);
                            // The set size is boxed into the format arguments, so an empty
                            // selection formats as 0.
                            title = StringResources.formattedStringResource(StringIds.vault_selected_count,
                                    new Object[]{((Set) selectedItems.getValue()).size()}, impl);
                            impl.endGroup(false);
                        } else {
                            impl.startReplaceableGroup(171491280);
                            VaultType type = folderList.getType();
                            int titleRes;
                            switch (type) {
                                case VIDEO:
                                    titleRes = StringIds.vault_title_video;
                                    break;
                                case PHOTO:
                                    titleRes = StringIds.vault_title_photo;
                                    break;
                                case AUDIO:
                                    titleRes = StringIds.vault_title_audio;
                                    break;
                                case FILE:
                                    titleRes = StringIds.vault_title_file;
                                    break;
                                // Any other vault type reports an unmatched branch. If that call
                                // returns, invoke returns null instead of unit.
                                default:
                                    Errors.noWhenBranchMatched();
                                    return null;
                            }
                            title = StringResources.stringResource(titleRes, impl);
                            impl.endGroup(false);
                        }
                        TextComposables.text(title, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, impl, 0, 0,
                                131070);
                    } else {
                        impl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 11:
                {
                    MutableState state = (MutableState) first;
                    Callback0 action = (Callback0) second;
                    AppNavigator navigator = (AppNavigator) third;
                    Composer composer = (Composer) p1;
                    int changed = (Integer) p2;
                    boolean shouldRun = (changed & 3) != 2 ? true : falseValue;
                    int skipFlag = changed & 1;
                    Composerchanged impl = (Composerchanged) composer;
                    if (impl.shouldExecute(skipFlag, shouldRun)) {
                        // The click action is rebuilt when the state, the action or the navigator
                        // changes.
                        boolean invalid = impl.changed(state) | impl.changed(action) | impl.changedInstance(navigator);
                        Object onClick = impl.rememberedValue();
                        if (invalid || onClick == empty) {
                            onClick = new ActionLambda(action, navigator, state, 15);
                            impl.updateRememberedValue(onClick);
                        }
                        ButtonKt.iconButton((Callback0) onClick, null, false, null,
                                ComposableLambdas.rememberLambda(-543440236, new IconContentLambda(state, 6), impl), impl,
                                196608, 30);
                    } else {
                        impl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 12:
                {
                    String title = (String) first;
                    Callback1 onClick = (Callback1) second;
                    Callback0 action = (Callback0) third;
                    Composer composer = (Composer) p1;
                    ((Integer) p2).intValue();
                    UiHelpersKt.VaultSectionHeader(title, onClick, action, composer, Composables.updateChangedFlags(1));
                    return unit;
                }
            case 13:
                {
                    ArrayList items = (ArrayList) first;
                    Callback1 onClick = (Callback1) second;
                    Callback0 action = (Callback0) third;
                    Composer composer = (Composer) p1;
                    ((Integer) p2).intValue();
                    UiHelpersKt.VaultItemSection(items, onClick, action, composer, Composables.updateChangedFlags(1));
                    return unit;
                }
            default:
                {
                    MutableState state = (MutableState) first;
                    VaultItemListViewModel model = (VaultItemListViewModel) second;
                    AppNavigator navigator = (AppNavigator) third;
                    Composer composer = (Composer) p1;
                    int changed = (Integer) p2;
                    boolean shouldRun = (changed & 3) != 2 ? true : falseValue;
                    int skipFlag = changed & 1;
                    Composerchanged impl = (Composerchanged) composer;
                    if (impl.shouldExecute(skipFlag, shouldRun)) {
                        // The click action is rebuilt when the state, the model or the navigator
                        // changes.
                        boolean invalid = impl.changed(state) | impl.changedInstance(model) | impl.changedInstance(navigator);
                        Object onClick = impl.rememberedValue();
                        if (invalid || onClick == empty) {
                            onClick = new ActionLambda(model, navigator, state, 18);
                            impl.updateRememberedValue(onClick);
                        }
                        ButtonKt.iconButton((Callback0) onClick, null, false, null,
                                ComposableLambdas.rememberLambda(-1194702779, new IconContentLambda(state, 8), impl), impl,
                                196608, 30);
                    } else {
                        impl.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }

    /**
     * Always kind 3, and flags is ignored. Parameters arrive in the order second, third, first.
     */
    public ScreenContentLambda(StateFlowHolder second, Callback0 third, UiModifier first, int flags) {
        this.kind = 3;
        this.second = second;
        this.third = third;
        this.first = first;
    }

    /**
     * kind is stored unchecked. Any value other than 0 through 13 runs the default branch.
     */
    public ScreenContentLambda(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * flags is ignored, and third is stored as a plain Object.
     */
    public ScreenContentLambda(Object first, Object second, Callback3 third, int flags, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
