/*
 * Provides three composable bodies behind one three-argument function, picked by switchId. Body 1
 * lays out a payment-option column with a heading, a label line, one selectable item per option
 * and a confirm button. Body 2 draws a single icon button whose content and click action depend on
 * an active flag. Any other id, including the 3 set by the typed constructor, shows either an
 * empty hint or the items as a grid or list inside scaffold padding. Click actions and content
 * lambdas are remembered in the composer and rebuilt only when their inputs report a change.
 */
package unnamed;

import androidx.compose.runtime.State;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.lazy.grid.GridCells;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.font.FontWeight;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import android.content.Context;

import com.dranotix.player.data.remote.api.PayOption;
import com.dranotix.player.ui.navigation.AppNavigator;
import com.dranotix.player.ui.navigation.AppRootKt;
import com.dranotix.player.ui.navigation.RootViewModel;
import com.dranotix.player.ui.navigation.TopLevelBackStack;
import com.dranotix.player.ui.navigation.VaultItemList;
import com.dranotix.player.ui.vault.VaultFolderListViewModel;
import com.dranotix.player.ui.vault.VaultItemListViewModel;

import java.util.ArrayList;

import static unnamed.ComposeShims.*;

public final class VaultScreenLambda implements Function3 {
    public final Object context;
    /**
     * Selects the body in invoke. The five Object fields must hold the types that body casts them
     * to, or invoke throws ClassCastException.
     */
    public final int switchId;
    public final Object list;
    public final Object navigator;
    public final Object state;
    public final Object viewModel;

    /**
     * Builds the item-list body with switchId 3, storing each argument in the field the default
     * branch casts it back from.
     */
    public VaultScreenLambda(State mutableState3, VaultItemListViewModel vaultItemListViewModel, AppNavigator appNavigator, Context context, VaultItemList vaultItemList) {
        this.switchId = 3;
        this.state = mutableState3;
        this.viewModel = vaultItemListViewModel;
        this.navigator = appNavigator;
        this.context = context;
        this.list = vaultItemList;
    }

    @Override // unnamed.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.switchId) {
            case 1: {
                String label = (String) this.state;
                String detail = (String) this.navigator;
                ArrayList options = (ArrayList) this.viewModel;
                // Holds the selected option id as a Long, or null when nothing is selected.
                MutableState selectedId = (MutableState) this.context;
                Function1 onConfirm = (Function1) this.list;
                ColumnScope columnScope = (ColumnScope) obj;
                int intValue = ((Integer) obj3).intValue();
                // Calling getClass on the scope throws NullPointerException if it is null; the
                // scope is not used further.
                columnScope.getClass();
                Composer composer = (Composer) obj2;
                // The composer decides from the change bits whether to emit the body or skip to
                // the group end in the else branch.
                if (composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    // Full width, with padding values 20, 12, 20 and 24 passed to the ComposeShims
                    // padding helper.
                    Modifier padded = padding(SizeKt.fillMaxWidth(ModifierCompanion.INSTANCE, 1.0f), 20.0f, 12.0f, 20.0f, 24.0f);
                    // Children of the column are spaced 16 apart and use the default horizontal
                    // alignment.
                    MeasurePolicy policy = ColumnLayouts.columnMeasurePolicy(spacedBy(16.0f), Alignments.DEFAULT_HORIZONTAL, composer, 6);
                    int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                    Modifier materialized = ModifierMaterializer.materialize(composer, padded);
                    UiNode.COMPANION.getClass();
                    Function0 factory = UiNodeSetters.CONSTRUCTOR;
                    // The layout node opens here and closes at endNode after the last child, so
                    // every setter and child emitted in between belongs to this column. A new node
                    // is created while inserting; otherwise the existing one is reused.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    StreamUtils.set(composer, UiNodeSetters.SET_MEASURE_POLICY, policy);
                    StreamUtils.set(composer, UiNodeSetters.SET_LOCALS, locals);
                    Function2 keyHashSetter = UiNodeSetters.SET_KEY_HASH;
                    // The key hash is written only on first insertion or when it differs from the
                    // remembered value, which skips a redundant update on recomposition.
                    if (composer.getInserting() || !ObjectUtils.areEqual(composer.rememberedValue(), Integer.valueOf(keyHash))) {
                        CompositionHelpers.applyKeyHash(keyHash, composer, keyHash, keyHashSetter);
                    }
                    StreamUtils.set(composer, UiNodeSetters.SET_MODIFIER, materialized);
                    // Heading text at 18 sp, semibold.
                    TextComposables.basicText("选择支付方式", null, TextStyles.TITLE, Units.sp(18), FontWeight.Companion.getSemiBold(), 0L, null, 0L, 0, false, 0, 0, null, composer, 200070, 0, 131026);
                    // The second line joins label and detail with two spaces, at 13 sp.
                    TextComposables.basicText(label + "  " + detail, null, TextStyles.SUBTITLE, Units.sp(13), null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3456, 0, 131058);
                    // The loop runs inside its own replace group, so a change in the number of
                    // options stays contained within it.
                    composer.startReplaceGroup(652028292);
                    for (Object item : options) {
                        PayOption payOption = (PayOption) item;
                        long id = payOption.id;
                        Long selected = (Long) selectedId.getValue();
                        // An option is selected only when selectedId holds a Long equal to its id.
                        // For ids 3 and 7 with 7 stored, only the second item is selected, and a
                        // null value selects none.
                        boolean isSelected = selected != null && id == selected.longValue();
                        boolean changed = composer.changed(selectedId) | composer.changed(payOption);
                        Object onSelect = composer.rememberedValue();
                        // The select action is rebuilt when selectedId or this option changed, or
                        // when the slot is still empty on first composition; otherwise the
                        // remembered instance is reused.
                        if (changed || onSelect == Composers.EMPTY) {
                            onSelect = new SelectAction(21, payOption, selectedId);
                            composer.updateRememberedValue(onSelect);
                        }
                        UiHelpersKt.PayOptionItem(payOption, isSelected, (Function0) onSelect, composer, 0);
                    }
                    composer.endReplaceGroup();
                    // True whenever selectedId holds any Long, even one that matches no option in
                    // the list.
                    boolean hasSelection = ((Long) selectedId.getValue()) != null;
                    boolean changedConfirm = composer.changedInstance(options) | composer.changed(selectedId) | composer.changed(onConfirm);
                    Object confirmAction = composer.rememberedValue();
                    // The confirm action captures options, onConfirm and selectedId, so it is
                    // rebuilt when any of them changes.
                    if (changedConfirm || confirmAction == Composers.EMPTY) {
                        confirmAction = new Request(options, onConfirm, selectedId, 13);
                        composer.updateRememberedValue(confirmAction);
                    }
                    UiHelpersKt.ConfirmButton(hasSelection, (Function0) confirmAction, composer, 0);
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                // Case 2 reads the folder view model, an action state, a callback, an open state
                // and an active flag from the shared fields.
                VaultFolderListViewModel vaultFolderListViewModel = (VaultFolderListViewModel) this.state;
                MutableState actionState = (MutableState) this.navigator;
                Function0 function0 = (Function0) this.viewModel;
                MutableState openState = (MutableState) this.context;
                MutableState activeState = (MutableState) this.list;
                RowScope rowScope = (RowScope) obj;
                int intValue = ((Integer) obj3).intValue();
                rowScope.getClass();
                Composer composer = (Composer) obj2;
                if (composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    // The active and idle buttons sit in separate replace groups with distinct
                    // keys, so switching the flag swaps the whole group instead of updating one
                    // button in place.
                    if (((Boolean) activeState.getValue()).booleanValue()) {
                        composer.startReplaceGroup(964505550);
                        boolean changed = composer.changedInstance(vaultFolderListViewModel) | composer.changed(actionState) | composer.changed(function0);
                        Object onClick = composer.rememberedValue();
                        if (changed || onClick == Composers.EMPTY) {
                            // The active click action captures the view model, the callback and
                            // the action state.
                            onClick = new Request(vaultFolderListViewModel, function0, actionState, 14);
                            composer.updateRememberedValue(onClick);
                        }
                        Buttons.iconButton((Function0) onClick, null, false, null, FolderButtonContents.ACTIVE, composer, 196608, 30);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(965004433);
                        boolean changed = composer.changed(openState);
                        Object onClick = composer.rememberedValue();
                        if (changed || onClick == Composers.EMPTY) {
                            // The idle click action needs only openState, so only that state is
                            // checked for changes.
                            onClick = new StateAction(openState, 16);
                            composer.updateRememberedValue(onClick);
                        }
                        Buttons.iconButton((Function0) onClick, null, false, null, FolderButtonContents.IDLE, composer, 196608, 30);
                        composer.endReplaceGroup();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                State uiState = (State) this.state;
                VaultItemListViewModel vaultItemListViewModel = (VaultItemListViewModel) this.viewModel;
                AppNavigator appNavigator = (AppNavigator) this.navigator;
                Context context = (Context) this.context;
                VaultItemList vaultItemList = (VaultItemList) this.list;
                PaddingValues padding = (PaddingValues) obj;
                Composer composerArg = (Composer) obj2;
                int intValue = ((Integer) obj3).intValue();
                padding.getClass();
                // When the caller passed no change information for padding, it is derived here: 4
                // if the composer saw padding change, otherwise 2.
                if ((intValue & 6) == 0) {
                    intValue |= composerArg.changed(padding) ? 4 : 2;
                }
                Composer composer = composerArg;
                // With padding's bits filled in, the composer decides whether to emit or skip the
                // body.
                if (composer.shouldExecute((intValue & 19) != 18, intValue & 1)) {
                    // An empty item list shows only the hint, filling the screen inside the
                    // scaffold padding.
                    if (((VaultItemUiState) uiState.getValue()).items.isEmpty()) {
                        composer.startReplaceGroup(-1384843018);
                        Modifier hintModifier = PaddingKt.padding(SizeKt.fillMaxSize(Modifier.Companion, 1.0f), padding);
                        UiHelpersKt.EmptyVaultHint(hintModifier, composer, 0);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-1384691335);
                        DownloadState downloadState = ((VaultItemUiState) uiState.getValue()).currentFolder;
                        FileKind fileKind = downloadState != null ? downloadState.type : null;
                        // A missing folder, or a folder without a type, maps to -1. Only a kind
                        // whose mapping entry is 2 gets the grid, and every other case falls
                        // through to the list.
                        if ((fileKind == null ? -1 : FileKindMappings.$SwitchMap$unnamed$FileKind[fileKind.ordinal()]) == 2) {
                            composer.startReplaceGroup(-1384669697);
                            // Grid layout: three fixed columns, 6 between items in both
                            // directions, and extra padding of 8 and 8 inside the scaffold
                            // padding.
                            GridCells cells = new GridCells.Fixed(3);
                            Modifier gridModifier = padding(PaddingKt.padding(SizeKt.fillMaxSize(Modifier.Companion, 1.0f), padding), 8.0f, 8.0f);
                            Arrangement.HorizontalOrVertical firstSpacing = spacedBy(6.0f);
                            Arrangement.HorizontalOrVertical secondSpacing = spacedBy(6.0f);
                            // The item content is rebuilt when the UI state or any captured object
                            // changes. Its last argument is 0 here and 1 in the list branch, and
                            // that value is the only difference between the two constructions.
                            boolean changed = composer.changed(uiState) | composer.changedInstance(vaultItemListViewModel) | composer.changedInstance(appNavigator) | composer.changedInstance(context) | composer.changed(vaultItemList);
                            Object content = composer.rememberedValue();
                            if (changed || content == Composers.EMPTY) {
                                content = new VaultItemsContent(uiState, vaultItemListViewModel, appNavigator, context, vaultItemList, 0);
                                composer.updateRememberedValue(content);
                            }
                            // Both spacings are 6, so their argument order has no visible effect.
                            LazyListMeasurer.lazyGrid(cells, gridModifier, null, null, secondSpacing, firstSpacing, null, false, null, (Function1) content, composer, 1769472);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(-598827134);
                            // List layout: padding of 16 and 8 inside the scaffold padding, with
                            // 10 between rows.
                            Modifier listModifier = padding(PaddingKt.padding(SizeKt.fillMaxSize(Modifier.Companion, 1.0f), padding), 16.0f, 8.0f);
                            Arrangement.HorizontalOrVertical spacing = spacedBy(10.0f);
                            boolean changed = composer.changed(uiState) | composer.changedInstance(vaultItemListViewModel) | composer.changedInstance(appNavigator) | composer.changedInstance(context) | composer.changed(vaultItemList);
                            Object content = composer.rememberedValue();
                            if (changed || content == Composers.EMPTY) {
                                content = new VaultItemsContent(uiState, vaultItemListViewModel, appNavigator, context, vaultItemList, 1);
                                composer.updateRememberedValue(content);
                            }
                            FlowUtils.lazyList(24576, 494, null, null, spacing, composer, null, (Function1) content, null, listModifier, null, false);
                            composer.endReplaceGroup();
                        }
                        // Closes the outer group opened for the non-empty case, after whichever
                        // inner group ran.
                        composer.endReplaceGroup();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * General constructor for any body. context is typed MutableState, which fits both selectedId
     * in case 1 and openState in case 2.
     */
    public VaultScreenLambda(Object state, Object navigator, Object viewModel, MutableState context, Object list, int switchId) {
        this.switchId = switchId;
        this.state = state;
        this.navigator = navigator;
        this.viewModel = viewModel;
        this.context = context;
        this.list = list;
    }
}
