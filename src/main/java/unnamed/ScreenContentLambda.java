/*
 * Runs one of several Compose screen bodies when a composable calls it with its Composer and boxed
 * changed flags: text and icon buttons, two PIN forms, a vault item screen, a player screen, a
 * title and two section re-calls. Most composable branches first ask the Composer, from the
 * changed flags, whether they must run, and call skipToGroupEnd when they may skip. Click
 * handlers, view factories and value-change callbacks are kept in the Composer's remembered slots
 * and rebuilt only when a captured input reports a change, so recomposition hands children the
 * same callback objects. Layout branches emit their nodes by hand: start a reusable node, create
 * or reuse it, set its measure policy, locals, key hash and modifier, emit children, then end the
 * node.
 */
package unnamed;

import android.content.Context;

import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.WindowInsetsPadding_androidKt;
import androidx.compose.foundation.pager.PagerState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.viewinterop.AndroidView_androidKt;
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

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.CallableReference;

import static unnamed.ComposeShims.background;
import static unnamed.ComposeShims.height;
import static unnamed.ComposeShims.padding;
import static unnamed.ComposeShims.size;

/**
 * Shared two-argument callback for several screen bodies. Its drag handler and scroll step (kinds
 * 1 and 9) are foundation's own, which no app code builds; they are in src/left-out.
 * kind picks the branch, and first, second and third hold the captured values. Each branch casts
 * them to its own types, so a wrong combination throws ClassCastException on invoke.
 */
public final class ScreenContentLambda implements Function2 {
    // Selects which composable body invoke() runs
    public final int kind;
    /**
     * Each branch gives these three a fixed role. For kind 6, first is the pager state passed to
     * the grid and the selection bar, second the vault list state, and third the navigator used
     * for going back.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * For composable kinds p1 is the Composer and p2 the boxed changed flags. The result is always
     * unit, except when kind 10 meets an unmatched vault type.
     */
    @Override
    public final Object invoke(Object p1, Object p2) {
        // The fields and a few constants are copied into locals once, before the switch, so every
        // branch shares the same Unit, empty sentinel and base modifier.
        int kind = this.kind;
        Modifier emptyModifier = Modifier.Companion;
        // rememberedValue returns this sentinel for a slot that holds nothing yet. Each branch
        // compares against it so that it builds its callback on the first pass even when no input
        // reports a change.
        Object empty = Composer.Companion.getEmpty();
        boolean falseValue = false;
        Unit unit = Unit.INSTANCE;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            case 2:
                {
                    // Kind 2 is a text button whose click action is a Request built from the file
                    // request, the context and the state holding the request.
                    FileOpenRequest request = (FileOpenRequest) first;
                    Context context = (Context) second;
                    MutableState requestState = (MutableState) third;
                    Composer composer = (Composer) p1;
                    int changed = (Integer) p2;
                    // When the two low bits of changed equal 2, the caller reports that nothing
                    // this body depends on has changed, so shouldRun is false and shouldExecute
                    // may let the body be skipped. For example, changed = 6 gives 6 & 3 = 2, while
                    // 7 gives 3 and shouldRun is true. The same test opens every branch that
                    // skips.
                    boolean shouldRun = (changed & 3) != 2;
                    Composer impl = composer;
                    if (impl.shouldExecute(shouldRun, changed & 1)) {
                        // request is checked with changed, which compares by equality, and context
                        // with changedInstance, which compares by identity. The results are joined
                        // with | rather than || so both checks run, and each reads and updates its
                        // own slot on every pass.
                        boolean invalid = impl.changed(request) | impl.changedInstance(context);
                        Object action = impl.rememberedValue();
                        if (invalid || action == empty) {
                            // The last constructor argument selects which action Request performs;
                            // this class also builds Requests with 8, 15 and 18.
                            action = new Request(request, context, requestState, 4);
                            impl.updateRememberedValue(action);
                        }
                        TextButtons.textButton((Function0) action, null, false, null, null, null,
                                ComposableLambdas.openExternallyButtonContent, impl, 805306368, 510);
                    } else {
                        // A skipped body must still call skipToGroupEnd so the composer moves past
                        // this group's slots; every branch that tests shouldExecute does the same.
                        impl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 4:
                {
                    IconSwitcherViewModel model = (IconSwitcherViewModel) first;
                    IconAlias option = (IconAlias) second;
                    MutableState dialogState = (MutableState) third;
                    Composer composer = (Composer) p1;
                    int changed = (Integer) p2;
                    boolean shouldRun = (changed & 3) != 2;
                    Composer impl = composer;
                    if (impl.shouldExecute(shouldRun, changed & 1)) {
                        // The icon option enters the check as its ordinal int, the model by
                        // identity and the dialog state by equality. A change in any of the three
                        // rebuilds the Request with the new values.
                        boolean invalid = impl.changedInstance(model) | impl.changed(option.ordinal())
                                | impl.changed(dialogState);
                        Object action = impl.rememberedValue();
                        if (invalid || action == empty) {
                            action = new Request(model, option, dialogState, 8);
                            impl.updateRememberedValue(action);
                        }
                        TextButtons.textButton((Function0) action, null, false, null, null, null,
                                Composables.iconSwitcherButtonContent, impl, 805306368, 510);
                    } else {
                        impl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 5:
                {
                    // Kind 5 lays out a centered column of spacer, PIN header, PIN input and
                    // spacer, fed from the lock model and two states.
                    LockViewModel model = (LockViewModel) first;
                    State uiState = (MutableState) second;
                    MutableState pinState = (MutableState) third;
                    Composer composer = (Composer) p1;
                    int changed = (Integer) p2;
                    boolean shouldRun = (changed & 3) != 2;
                    Composer impl = composer;
                    if (impl.shouldExecute(shouldRun, changed & 1)) {
                        Modifier padded = padding(SizeKt.fillMaxSize(Modifier.Companion, 1.0F),
                                24.0F, 24.0F);
                        Alignment.Horizontal centerHorizontally = Alignments.centerHorizontally;
                        MeasurePolicy policy = ColumnKt.columnMeasurePolicy(LayoutUtils.verticalArrangement,
                                centerHorizontally, impl, 54);
                        // getCompositeKeyHashCode returns a long, and Long.hashCode folds it to an
                        // int by XORing its upper and lower 32 bits, so 0x0000000100000002 becomes
                        // 3.
                        int hashCode = Long.hashCode(impl.getCompositeKeyHashCode());
                        CompositionLocalMap localMap = impl.getCurrentCompositionLocalMap();
                        Modifier materialized = ModifierUtils.materializeModifier(impl, padded);
                        // Reading COMPANION initializes UiNodeHolder's class if it was not
                        // already; the getClass result is discarded.
                        UiNodeHolder.COMPANION.getClass();
                        Function0 factory = UiNodeSetters.factory;
                        impl.startReusableNode();
                        // On the first composition at this position the composer is inserting and
                        // the node comes from factory. On later passes the node already in place
                        // is taken with useNode.
                        if (impl.getInserting()) {
                            impl.createNode(factory);
                        } else {
                            impl.useNode();
                        }
                        LayoutUtils.setNodeProperty(impl, UiNodeSetters.setMeasurePolicy, policy);
                        LayoutUtils.setNodeProperty(impl, UiNodeSetters.setLocalMap, localMap);
                        Function2 setHash = UiNodeSetters.setCompositeKeyHash;
                        // The key hash is written when the node is new or when the hash remembered
                        // here no longer equals the current one.
                        if (impl.getInserting() || !ObjectUtils.equal(impl.rememberedValue(), hashCode)) {
                            SharedHelpers.updateCompositeKeyHash(hashCode, impl, hashCode, setHash);
                        }
                        LayoutUtils.setNodeProperty(impl, UiNodeSetters.setModifier, materialized);
                        ObjectUtils.spacer(impl, size(emptyModifier, 48.0F));
                        // Reading uiState here, during composition, makes this body depend on it,
                        // so a new UiState recomposes the header.
                        ScreenParts.PinHeader((UiState) uiState.getValue(), impl, 0);
                        String value = (String) pinState.getValue();
                        Object onChange = impl.rememberedValue();
                        // The value-change handler captures only pinState, so it is built when the
                        // slot is empty and then reused with no change check.
                        if (onChange == empty) {
                            onChange = new StateUpdateLambda(pinState, 8);
                            impl.updateRememberedValue(onChange);
                        }
                        Function1 onValueChange = (Function1) onChange;
                        boolean modelChanged = impl.changedInstance(model);
                        Object onComplete = impl.rememberedValue();
                        // onComplete is a reference bound to the model's onPinEntered(String). It
                        // is rebuilt only when another model instance arrives, so one model keeps
                        // one callback across recompositions.
                        if (modelChanged || onComplete == empty) {
                            onComplete = new Function1Ref(1, model, LockViewModel.class, "onPinEntered",
                                    "onPinEntered(Ljava/lang/String;)V", 0, 2);
                            impl.updateRememberedValue(onComplete);
                        }
                        PinInputKt.PinInput(value, onValueChange, (Function1) (CallableReference) onComplete,
                                SizeKt.fillMaxWidth(emptyModifier, 1.0F), 0, impl, 3120);
                        ObjectUtils.spacer(impl, size(emptyModifier, 24.0F));
                        // Closes the column node; the two spacers, the header and the input
                        // emitted above are its children.
                        impl.endNode();
                    } else {
                        impl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 6:
                {
                    // Kind 6 builds a full-screen box holding either status text or the item grid.
                    // A top bar box is layered over it for the back button and, when items exist,
                    // a selection surface.
                    PagerState gridState = (PagerState) first;
                    State listState = (MutableState) second;
                    AppNavigator navigator = (AppNavigator) third;
                    Composer composer = (Composer) p1;
                    int changed = (Integer) p2;
                    Alignment center = Alignments.center;
                    boolean shouldRun = (changed & 3) != 2;
                    Composer impl = composer;
                    if (impl.shouldExecute(shouldRun, changed & 1)) {
                        Modifier fillMaxSize = SizeKt.fillMaxSize(Modifier.Companion, 1.0F);
                        Alignment topStart = Alignments.topStart;
                        MeasurePolicy policy = Boxes.boxMeasurePolicy(topStart, false);
                        int hashCode = Long.hashCode(impl.getCompositeKeyHashCode());
                        CompositionLocalMap localMap = impl.getCurrentCompositionLocalMap();
                        Modifier materialized = ModifierUtils.materializeModifier(impl, fillMaxSize);
                        UiNodeHolder.COMPANION.getClass();
                        Function0 factory = UiNodeSetters.factory;
                        impl.startReusableNode();
                        if (impl.getInserting()) {
                            impl.createNode(factory);
                        } else {
                            impl.useNode();
                        }
                        // The setters are kept in locals because the nested bar box below sets the
                        // same four properties.
                        Function2 setMeasurePolicy = UiNodeSetters.setMeasurePolicy;
                        LayoutUtils.setNodeProperty(impl, setMeasurePolicy, policy);
                        Function2 setLocalMap = UiNodeSetters.setLocalMap;
                        LayoutUtils.setNodeProperty(impl, setLocalMap, localMap);
                        Function2 setHash = UiNodeSetters.setCompositeKeyHash;
                        if (impl.getInserting() || !ObjectUtils.equal(impl.rememberedValue(), hashCode)) {
                            SharedHelpers.updateCompositeKeyHash(hashCode, impl, hashCode, setHash);
                        }
                        Function2 setModifier = UiNodeSetters.setModifier;
                        LayoutUtils.setNodeProperty(impl, setModifier, materialized);
                        // With no items, the loaded flag chooses between the empty hint and the
                        // loading text; with items, the grid is shown. Each outcome has its own
                        // replaceable group key, so switching outcomes replaces that part of the
                        // slot table instead of reusing slots laid down for the other.
                        if (((VaultListState) listState.getValue()).items.isEmpty()) {
                            impl.startReplaceableGroup(-1621196578);
                            if (((VaultListState) listState.getValue()).loaded) {
                                impl.startReplaceableGroup(-1621150791);
                                String hint = StringResources.stringResource(StringIds.vault_empty_hint, impl);
                                long color = Palette.mutedText;
                                TextComposables.text(hint, BoxScopeInstance.INSTANCE.align(emptyModifier, center),
                                        color, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, impl, 384, 0, 131064);
                                impl.endReplaceableGroup();
                            } else {
                                impl.startReplaceableGroup(-1620891972);
                                String loading = StringResources.stringResource(StringIds.vault_loading, impl);
                                long color = Palette.mutedText;
                                TextComposables.text(loading, BoxScopeInstance.INSTANCE.align(emptyModifier, center),
                                        color, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, impl, 384, 0, 131064);
                                impl.endReplaceableGroup();
                            }
                            impl.endReplaceableGroup();
                        } else {
                            impl.startReplaceableGroup(-1620634393);
                            // The grid's item content is remembered under its own key and built
                            // from listState, so the items come from the same list state tested
                            // above.
                            ScreenParts.ItemGrid(gridState, fillMaxSize, null, null, null, null, false, null, null, null,
                                    ComposableLambdas.rememberLambda(-1413966793, new GridItemsLambda(2, listState), impl),
                                    impl, 48);
                            impl.endReplaceableGroup();
                        }
                        // The bar spans the full width, sits below the status bar insets and gets
                        // 8 padding.
                        Modifier barModifier = padding(WindowInsetsPadding_androidKt.statusBarsPadding(
                                SizeKt.fillMaxWidth(emptyModifier, 1.0F)), 8.0F);
                        MeasurePolicy barPolicy = Boxes.boxMeasurePolicy(topStart, false);
                        int barHashCode = Long.hashCode(impl.getCompositeKeyHashCode());
                        CompositionLocalMap barLocalMap = impl.getCurrentCompositionLocalMap();
                        Modifier barMaterialized = ModifierUtils.materializeModifier(impl, barModifier);
                        // The factory read for the outer box is used again, since both nodes come
                        // from UiNodeSetters.factory.
                        impl.startReusableNode();
                        if (impl.getInserting()) {
                            impl.createNode(factory);
                        } else {
                            impl.useNode();
                        }
                        LayoutUtils.setNodeProperty(impl, setMeasurePolicy, barPolicy);
                        LayoutUtils.setNodeProperty(impl, setLocalMap, barLocalMap);
                        if (impl.getInserting() || !ObjectUtils.equal(impl.rememberedValue(), barHashCode)) {
                            SharedHelpers.updateCompositeKeyHash(barHashCode, impl, barHashCode, setHash);
                        }
                        LayoutUtils.setNodeProperty(impl, setModifier, barMaterialized);
                        // The back action is a goBack reference bound to the navigator, rebuilt
                        // only when a different navigator instance arrives.
                        boolean navigatorChanged = impl.changedInstance(navigator);
                        Object onBack = impl.rememberedValue();
                        if (navigatorChanged || onBack == empty) {
                            onBack = new UiActionFunction(0, navigator, AppNavigator.class, "goBack", "goBack()V", 0, 8);
                            impl.updateRememberedValue(onBack);
                        }
                        Function0 goBack = (Function0) (CallableReference) onBack;
                        Modifier backAligned = BoxScopeInstance.INSTANCE.align(emptyModifier,
                                Alignments.backButtonAlignment);
                        long black = ColorUtils.BLACK;
                        // The back button is aligned by backButtonAlignment inside the bar and
                        // drawn on withAlpha(black, 0.4F) in a circle shape.
                        ButtonKt.iconButton(goBack, background(backAligned,
                                ColorUtils.withAlpha(black, 0.4F), Shapes.circleShape), false, null,
                                ModifierUtils.closeIconContent, impl, 196608, 28);
                        // listState is read again so that the selection surface appears only when
                        // the list has items; its content lambda gets both the pager and list
                        // states.
                        if (!((VaultListState) listState.getValue()).items.isEmpty()) {
                            impl.startReplaceableGroup(-28938462);
                            Modifier centered = BoxScopeInstance.INSTANCE.align(emptyModifier, center);
                            long background = ColorUtils.withAlpha(black, 0.4F);
                            Surfaces.surface(centered, Shapes.roundedCorner(16.0F), background, 0L, 0.0F, 0.0F,
                                    ComposableLambdas.rememberLambda(1493870734,
                                            new SelectionBarLambda(13, gridState, listState), impl),
                                    impl, 12583296, 120);
                            impl.endReplaceableGroup();
                        } else {
                            // The empty group in the other case keeps the group sequence the same
                            // shape whichever way the test goes.
                            impl.startReplaceableGroup(-28174870);
                            impl.endReplaceableGroup();
                        }
                        // The first endNode closes the bar box. The zero-height spacer then
                        // becomes the last child of the outer box, which the second endNode
                        // closes.
                        impl.endNode();
                        ObjectUtils.spacer(impl, height(emptyModifier, 0.0F));
                        impl.endNode();
                    } else {
                        impl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 7:
                {
                    // Kind 7 shows the PIN settings form only when the settings state allows
                    // changing the PIN, using the settings model and the PIN text state.
                    State settingsState = (MutableState) first;
                    PinSettingsViewModel model = (PinSettingsViewModel) second;
                    MutableState pinState = (MutableState) third;
                    Composer composer = (Composer) p1;
                    int changed = (Integer) p2;
                    boolean shouldRun = (changed & 3) != 2;
                    Composer impl = composer;
                    if (impl.shouldExecute(shouldRun, changed & 1)) {
                        // With changing disabled, an empty full-size box takes the place of the
                        // form inside its own group.
                        if (!((PinSettingsState) settingsState.getValue()).changeEnabled) {
                            impl.startReplaceableGroup(1613782591);
                            Boxes.emptyBox(SizeKt.fillMaxSize(Modifier.Companion, 1.0F), impl, 6);
                            impl.endReplaceableGroup();
                        } else {
                            impl.startReplaceableGroup(1613881729);
                            Modifier padded = padding(
                                    SizeKt.fillMaxSize(Modifier.Companion, 1.0F), 24.0F, 24.0F);
                            Alignment.Horizontal centerHorizontally = Alignments.centerHorizontally;
                            MeasurePolicy policy = ColumnKt.columnMeasurePolicy(
                                    LayoutUtils.verticalArrangement, centerHorizontally, impl, 54);
                            int hashCode = Long.hashCode(impl.getCompositeKeyHashCode());
                            CompositionLocalMap localMap = impl.getCurrentCompositionLocalMap();
                            Modifier materialized = ModifierUtils.materializeModifier(impl, padded);
                            UiNodeHolder.COMPANION.getClass();
                            Function0 factory = UiNodeSetters.factory;
                            impl.startReusableNode();
                            if (impl.getInserting()) {
                                impl.createNode(factory);
                            } else {
                                impl.useNode();
                            }
                            LayoutUtils.setNodeProperty(impl, UiNodeSetters.setMeasurePolicy, policy);
                            LayoutUtils.setNodeProperty(impl, UiNodeSetters.setLocalMap, localMap);
                            Function2 setHash = UiNodeSetters.setCompositeKeyHash;
                            if (impl.getInserting() || !ObjectUtils.equal(impl.rememberedValue(), hashCode)) {
                                SharedHelpers.updateCompositeKeyHash(hashCode, impl, hashCode, setHash);
                            }
                            LayoutUtils.setNodeProperty(impl, UiNodeSetters.setModifier, materialized);
                            ObjectUtils.spacer(impl, size(emptyModifier, 48.0F));
                            PinDotsKt.PinStatusHeader((PinSettingsState) settingsState.getValue(), impl, 0);
                            String value = (String) pinState.getValue();
                            Object onChange = impl.rememberedValue();
                            if (onChange == empty) {
                                // The tag picks what StateUpdateLambda does with pinState; kind 5
                                // uses 8 for its own PIN state.
                                onChange = new StateUpdateLambda(pinState, 9);
                                impl.updateRememberedValue(onChange);
                            }
                            Function1 onValueChange = (Function1) onChange;
                            boolean modelChanged = impl.changedInstance(model);
                            Object onComplete = impl.rememberedValue();
                            if (modelChanged || onComplete == empty) {
                                onComplete = new Function1Ref(1, model, PinSettingsViewModel.class, "onPinEntered",
                                        "onPinEntered(Ljava/lang/String;)V", 0, 3);
                                impl.updateRememberedValue(onComplete);
                            }
                            PinInputKt.PinInput(value, onValueChange, (Function1) (CallableReference) onComplete,
                                    SizeKt.fillMaxWidth(emptyModifier, 1.0F), 0, impl, 3120);
                            PinSettingsState currentSettings = (PinSettingsState) settingsState.getValue();
                            // changedInstance is called again instead of reusing modelChanged
                            // because each call reads and updates its own slot in the composer.
                            // Dropping it would shift every later slot read on the next pass.
                            boolean modelChangedAgain = impl.changedInstance(model);
                            Object onClear = impl.rememberedValue();
                            if (modelChangedAgain || onClear == empty) {
                                onClear = new UiActionFunction(0, model, PinSettingsViewModel.class, "requestClear",
                                        "requestClear()V", 0, 9);
                                impl.updateRememberedValue(onClear);
                            }
                            // The clear button gets the settings as just read and a requestClear
                            // reference bound to the model.
                            PinDotsKt.ClearPinButton(currentSettings, (Function0) (CallableReference) onClear, impl, 0);
                            // The column node is ended before its replaceable group, so the node
                            // lies wholly inside that group.
                            impl.endNode();
                            impl.endReplaceableGroup();
                        }
                    } else {
                        impl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 8:
                {
                    // Kind 8 shows the player's view at full size with a back button over it, and
                    // a loading text until a file request is set.
                    ExoPlayer player = (ExoPlayer) first;
                    AppNavigator navigator = (AppNavigator) second;
                    State requestState = (MutableState) third;
                    Composer composer = (Composer) p1;
                    int changed = (Integer) p2;
                    boolean shouldRun = (changed & 3) != 2;
                    int skipFlag = changed & 1;
                    Composer impl = composer;
                    if (impl.shouldExecute(shouldRun, skipFlag)) {
                        Modifier fillMaxSize = SizeKt.fillMaxSize(Modifier.Companion, 1.0F);
                        Alignment topStart = Alignments.topStart;
                        MeasurePolicy policy = Boxes.boxMeasurePolicy(topStart, false);
                        int hashCode = Long.hashCode(impl.getCompositeKeyHashCode());
                        CompositionLocalMap localMap = impl.getCurrentCompositionLocalMap();
                        Modifier materialized = ModifierUtils.materializeModifier(impl, fillMaxSize);
                        UiNodeHolder.COMPANION.getClass();
                        Function0 factory = UiNodeSetters.factory;
                        impl.startReusableNode();
                        if (impl.getInserting()) {
                            impl.createNode(factory);
                        } else {
                            impl.useNode();
                        }
                        LayoutUtils.setNodeProperty(impl, UiNodeSetters.setMeasurePolicy, policy);
                        LayoutUtils.setNodeProperty(impl, UiNodeSetters.setLocalMap, localMap);
                        Function2 setHash = UiNodeSetters.setCompositeKeyHash;
                        if (impl.getInserting() || !ObjectUtils.equal(impl.rememberedValue(), hashCode)) {
                            SharedHelpers.updateCompositeKeyHash(hashCode, impl, hashCode, setHash);
                        }
                        LayoutUtils.setNodeProperty(impl, UiNodeSetters.setModifier, materialized);
                        // AndroidView takes the tag-4 lambda as its view factory and the tag-5
                        // lambda as its update block. Each is rebuilt only when a different player
                        // instance is seen, with its own changedInstance call per slot.
                        boolean playerChanged = impl.changedInstance(player);
                        Object viewFactory = impl.rememberedValue();
                        if (playerChanged || viewFactory == empty) {
                            viewFactory = new PlayerViewLambda(player, 4);
                            impl.updateRememberedValue(viewFactory);
                        }
                        Function1 createView = (Function1) viewFactory;
                        boolean playerChangedAgain = impl.changedInstance(player);
                        Object viewUpdate = impl.rememberedValue();
                        if (playerChangedAgain || viewUpdate == empty) {
                            viewUpdate = new PlayerViewLambda(player, 5);
                            impl.updateRememberedValue(viewUpdate);
                        }
                        // A box draws its children in order, so the back button and the loading
                        // text lie on top of the player view.
                        AndroidView_androidKt.AndroidView(createView, fillMaxSize, (Function1) viewUpdate, impl, 48, 0);
                        boolean navigatorChanged = impl.changedInstance(navigator);
                        Object onBack = impl.rememberedValue();
                        if (navigatorChanged || onBack == empty) {
                            onBack = new UiActionFunction(0, navigator, AppNavigator.class, "goBack", "goBack()V", 0, 13);
                            impl.updateRememberedValue(onBack);
                        }
                        // The back button sits at the top start with 8 padding, on
                        // withAlpha(BLACK, 0.4F) in a circle, and calls the navigator's goBack.
                        ButtonKt.iconButton((Function0) (CallableReference) onBack,
                                background(padding(
                                        BoxScopeInstance.INSTANCE.align(emptyModifier, topStart), 8.0F),
                                        ColorUtils.withAlpha(ColorUtils.BLACK, 0.4F), Shapes.circleShape),
                                false, null, ModifierUtils.backIconContent, impl, 196608, 28);
                        // Only the state's value is tested for null. Once a request is present, an
                        // empty group stands in for the text so the group shape stays the same.
                        if ((FileOpenRequest) requestState.getValue() == null) {
                            impl.startReplaceableGroup(-732038568);
                            String loading = StringResources.stringResource(StringIds.vault_loading, impl);
                            long color = Palette.mutedText;
                            TextComposables.text(loading, BoxScopeInstance.INSTANCE.align(emptyModifier,
                                    Alignments.center), color, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, impl, 384,
                                    0, 131064);
                            impl.endReplaceableGroup();
                        } else {
                            impl.startReplaceableGroup(-731836324);
                            impl.endReplaceableGroup();
                        }
                        impl.endNode();
                    } else {
                        impl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 10:
                {
                    // Kind 10 emits only the title text: a count in selection mode, otherwise a
                    // title for the folder's vault type.
                    VaultFolderList folderList = (VaultFolderList) first;
                    State selectionMode = (MutableState) second;
                    State selectedItems = (MutableState) third;
                    Composer composer = (Composer) p1;
                    int changed = (Integer) p2;
                    boolean shouldRun = (changed & 3) != 2;
                    int skipFlag = changed & 1;
                    Composer impl = composer;
                    if (impl.shouldExecute(shouldRun, skipFlag)) {
                        String title;
                        // In selection mode the selected set's size is the single format argument,
                        // so with three selected items vault_selected_count is formatted with 3.
                        if ((Boolean) selectionMode.getValue()) {
                            impl.startReplaceableGroup(171368086);
                            title = StringResources.formattedStringResource(StringIds.vault_selected_count,
                                    new Object[]{((Set) selectedItems.getValue()).size()}, impl);
                            impl.endReplaceableGroup();
                        } else {
                            impl.startReplaceableGroup(171491280);
                            VaultType type = folderList.getType();
                            int titleRes;
                            // Each of the four vault types maps to its own title string resource.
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
                                default:
                                    Errors.noWhenBranchMatched();
                                    return null;
                            }
                            title = StringResources.stringResource(titleRes, impl);
                            impl.endReplaceableGroup();
                        }
                        // Both outcomes end their group before this shared text call, so the text
                        // sits outside either replaceable group.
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
                    Function0 action = (Function0) second;
                    AppNavigator navigator = (AppNavigator) third;
                    Composer composer = (Composer) p1;
                    int changed = (Integer) p2;
                    // The ternary with falseValue gives the same result as (changed & 3) != 2.
                    boolean shouldRun = (changed & 3) != 2 ? true : falseValue;
                    int skipFlag = changed & 1;
                    Composer impl = composer;
                    if (impl.shouldExecute(shouldRun, skipFlag)) {
                        // A change in the state or the action by equality, or in the navigator by
                        // identity, rebuilds the Request with tag 15 around the action, navigator
                        // and state.
                        boolean invalid = impl.changed(state) | impl.changed(action) | impl.changedInstance(navigator);
                        Object onClick = impl.rememberedValue();
                        if (invalid || onClick == empty) {
                            onClick = new Request(action, navigator, state, 15);
                            impl.updateRememberedValue(onClick);
                        }
                        // The icon content is remembered under its own key and built from the same
                        // state with tag 6.
                        ButtonKt.iconButton((Function0) onClick, null, false, null,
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
                    Function1 onClick = (Function1) second;
                    Function0 action = (Function0) third;
                    Composer composer = (Composer) p1;
                    ((Integer) p2).intValue();
                    // This branch does not test the incoming flags; it only unboxes p2, which
                    // throws if p2 is not an Integer. Every invoke calls the header again with the
                    // captured title and callbacks, passing updateChangedFlags(1) as its flags.
                    UiHelpersKt.VaultSectionHeader(title, onClick, action, composer, Composables.updateChangedFlags(1));
                    return unit;
                }
            case 13:
                {
                    ArrayList items = (ArrayList) first;
                    Function1 onClick = (Function1) second;
                    Function0 action = (Function0) third;
                    Composer composer = (Composer) p1;
                    ((Integer) p2).intValue();
                    // Follows the same pattern as kind 12, for the item section: the captured list
                    // and callbacks are passed again with updateChangedFlags(1), whatever p2
                    // holds.
                    UiHelpersKt.VaultItemSection(items, onClick, action, composer, Composables.updateChangedFlags(1));
                    return unit;
                }
            default:
                {
                    // Every kind without a case of its own lands here. Such a kind must capture a
                    // state, a VaultItemListViewModel and an AppNavigator, or these casts throw.
                    MutableState state = (MutableState) first;
                    VaultItemListViewModel model = (VaultItemListViewModel) second;
                    AppNavigator navigator = (AppNavigator) third;
                    Composer composer = (Composer) p1;
                    int changed = (Integer) p2;
                    boolean shouldRun = (changed & 3) != 2 ? true : falseValue;
                    int skipFlag = changed & 1;
                    Composer impl = composer;
                    if (impl.shouldExecute(shouldRun, skipFlag)) {
                        // The state is checked by equality and the model and navigator by
                        // identity. A change in any of them rebuilds the Request with tag 18.
                        boolean invalid = impl.changed(state) | impl.changedInstance(model) | impl.changedInstance(navigator);
                        Object onClick = impl.rememberedValue();
                        if (invalid || onClick == empty) {
                            onClick = new Request(model, navigator, state, 18);
                            impl.updateRememberedValue(onClick);
                        }
                        // The icon content is built from the same state with tag 8 and remembered
                        // under its own key.
                        ButtonKt.iconButton((Function0) onClick, null, false, null,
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
     * All four fields are final and set only here, so one instance always runs the same branch
     * with the same captured values.
     */
    public ScreenContentLambda(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * Takes an extra int before kind; the fields are assigned exactly as in the four-argument
     * constructor.
     */
    public ScreenContentLambda(Object first, Object second, Object third, int flags, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
