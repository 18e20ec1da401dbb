/*
 * Composes one screen or fragment when invoked with a Composer and an Integer of change flags,
 * using the two values captured at construction. Ten kinds forward those values to a screen
 * composable; the others build content inline: an OK button (6), the home card column (7), a photo
 * page label (13), a video player with a back button (21), a move-target list (27) and, for any
 * other kind, a web top bar. Inline branches call skipToGroupEnd() when shouldExecute declines,
 * and keep callbacks in remembered slots that are rebuilt only when a key changed or the slot is
 * empty.
 */
package unnamed;

import android.app.RemoteAction;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.TextUtils;
import android.view.textclassifier.TextClassification;

import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.foundation.pager.PagerState;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.viewinterop.AndroidView_androidKt;
import androidx.media3.exoplayer.ExoPlayer;

import com.dranotix.player.R;
import com.dranotix.player.ui.content.PrivateVideoListViewModel;
import com.dranotix.player.ui.home.HomeViewModel;
import com.dranotix.player.ui.icon.IconSwitcherViewModel;
import com.dranotix.player.ui.lock.LockViewModel;
import com.dranotix.player.ui.lock.PinSettingsViewModel;
import com.dranotix.player.ui.navigation.AppNavigator;
import com.dranotix.player.ui.navigation.PrivateVideoList;
import com.dranotix.player.ui.navigation.VaultFolderList;
import com.dranotix.player.ui.navigation.VaultType;
import com.dranotix.player.ui.navigation.WebContent;
import com.dranotix.player.ui.profile.ProfileViewModel;
import com.dranotix.player.ui.splash.SplashViewModel;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import static unnamed.ComposeShims.background;
import static unnamed.ComposeShims.height;
import static unnamed.ComposeShims.padding;
import static unnamed.ComposeShims.spacedBy;

// Two-argument lambda whose body is selected by kind.
public final class ScreenContentLambda2 implements Function2 {
    /**
     * Picks the branch in invoke; a value with no case of its own, such as 0 or 5, runs the
     * default web top bar branch.
     */
    public final int kind;
    /**
     * First captured value, cast inside invoke to the type its kind expects, e.g. AppNavigator for
     * kind 2 or ExoPlayer for kind 21; a mismatch throws ClassCastException there, not here.
     */
    public final Object arg1;
    /**
     * Second captured value, cast the same way; for kind 7 it is a Function1 whose result for a
     * destination is cast to the Function0 given to a card.
     */
    public final Object arg2;

    /**
     * Behaves like the three-argument constructor; the first int is never stored or read.
     */
    public ScreenContentLambda2(int unusedKind, int kind, Object arg1, Object arg2) {
        this.kind = kind;
        this.arg1 = arg1;
        this.arg2 = arg2;
    }

    /**
     * Since all three fields are final, kind, arg1 and arg2 stay fixed from here on.
     */
    public ScreenContentLambda2(int kind, Object arg1, Object arg2) {
        this.kind = kind;
        this.arg1 = arg1;
        this.arg2 = arg2;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        int kind = this.kind;
        // Every branch returns this same Unit, whether it emitted content or skipped.
        Unit unit = Unit.INSTANCE;
        Modifier.Companion companion = Modifier.Companion;
        // The composer's empty marker, which rememberedValue() returns for a slot never written;
        // each remembered callback below is created when it sees this or when one of its keys
        // changed.
        Object sentinel = Composer.Companion.getEmpty();
        // Never changes; kind 13 uses it as the 0 that makes runFlag false.
        int index = 0;
        Object arg1Value = this.arg1;
        Object arg2Value = this.arg2;
        switch (kind) {
            // Kinds 2, 8, 9, 11, 15, 16, 17, 18, 19 and 23 follow this shape: cast both captured
            // values, null-check the flags with getClass(), and forward to one composable.
            case 2:
                {
                    AppNavigator navigator = (AppNavigator) arg1Value;
                    Function0 action = (Function0) arg2Value;
                    Composer composer = (Composer) first;
                    ((Integer) second).getClass();
                    // The incoming flags are not passed on; the callee gets updateChangedFlags(1)
                    // instead, built from the low bit that other branches hand to shouldExecute as
                    // changed & 1.
                    ConsentContentKt.ConsentContent(navigator, action, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                    return unit;
                }
            case 6:
                {
                    MutableState state = (MutableState) arg1Value;
                    AppNavigator navigator = (AppNavigator) arg2Value;
                    Composer composer = (Composer) first;
                    int changed = (Integer) second;
                    // Only the low two bits count: changed 6 gives 6 & 3 = 2 and so false, while
                    // changed 5 gives 1 and so true; shouldExecute then decides whether to emit or
                    // skip.
                    boolean shouldRun = (changed & 3) != 2;
                    Composer composerImpl = composer;
                    // When shouldExecute returns false, the else branch calls skipToGroupEnd() instead of emitting content.
                    if (composerImpl.shouldExecute(shouldRun, changed & 1)) {
                        // Uses | rather than || so both changed() and changedInstance() run; each
                        // reads its own slot, and short-circuiting would leave the second unread
                        // and shift later slots.
                        boolean changedState = composerImpl.changed(state) | composerImpl.changedInstance(navigator);
                        Object value = composerImpl.rememberedValue();
                        // On first composition the slot holds the empty marker, so a
                        // FeedbackDoneAction is created; later it is reused until state or
                        // navigator changes.
                        if (changedState || value == sentinel) {
                            value = new FeedbackDoneAction(navigator, state, 0);
                            composerImpl.updateRememberedValue(value);
                        }
                        // Passing the remembered action keeps the button's click callback the same
                        // instance across recompositions while its keys are unchanged.
                        TextButtons.textButton((Function0) value, null, false, null, null, null, ButtonContentsKt.getOkButtonContent(), composerImpl, 805306368, 510);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 7:
                {
                    AppNavigator navigator = (AppNavigator) arg1Value;
                    Function1 navigate = (Function1) arg2Value;
                    Composer composer = (Composer) first;
                    int changed = (Integer) second;
                    boolean shouldRun = (changed & 3) != 2;
                    Composer composerImpl = composer;
                    // Same skip rule as kind 6; when skipped, none of the node setup below runs
                    // and the existing column is kept.
                    if (composerImpl.shouldExecute(shouldRun, changed & 1)) {
                        // Fills the available space and scrolls vertically; the two numbers give the
                        // padding in dp.
                        Modifier padded = padding(ScrollKt.verticalScroll(SizeKt.fillMaxSize(Modifier.Companion, 1.0F), ScrollKt.rememberScrollState(0, composerImpl, 0, 1), true, null, false), 16.0F, 12.0F);
                        // Column children are start-aligned with 16 between each, inside the
                        // padded scrolling modifier above.
                        MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(spacedBy(16.0F), Alignment.Companion.getStart(), composerImpl, 6);
                        // Long.hashCode folds the 64-bit key to an int by XORing its halves; a key
                        // of 0x100000002 becomes 1 ^ 2 = 3.
                        int compositeKey = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                        CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
                        // Composed modifiers in padded are resolved against this composer before
                        // the result is stored on the node.
                        Modifier rootModifier = ComposedModifierKt.materializeModifier(composerImpl, padded);
                                                Function0 ctor = ComposeUiNode.Companion.getConstructor();
                        // Everything up to endNode() belongs to the node opened here. createNode(ctor) runs
                        // when inserting, otherwise useNode().
                        composerImpl.startReusableNode();
                        if (composerImpl.getInserting()) {
                            composerImpl.createNode(ctor);
                        } else {
                            composerImpl.useNode();
                        }
                        // These writes sit between startReusableNode() and endNode(), so they
                        // target the column node just created or reused.
                        StreamUtils.set(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy);
                        StreamUtils.set(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
                        Function2 setter = ComposeUiNode.Companion.getSetCompositeKeyHash();
                        // The key is rewritten when inserting or when the stored value differs, so
                        // an unchanged key costs no write.
                        if (composerImpl.getInserting() || !ObjectUtils.areEqual(composerImpl.rememberedValue(), compositeKey)) {
                            SharedHelpers.updateCompositeKeyHash(compositeKey, composerImpl, compositeKey, setter);
                        }
                        StreamUtils.set(composerImpl, ComposeUiNode.Companion.getSetModifier(), rootModifier);
                        // The header callback is remembered per navigator instance; a new
                        // navigator yields a new OpenFeedbackAction.
                        boolean changedNav = composerImpl.changedInstance(navigator);
                        Object value = composerImpl.rememberedValue();
                        if (changedNav || value == sentinel) {
                            value = new OpenFeedbackAction(navigator, 3);
                            composerImpl.updateRememberedValue(value);
                        }
                        HomePartsKt.HomeHeader((Function0) value, composerImpl, 0);
                        // navigate is invoked anew on each run of this branch, and its result is
                        // cast to the Function0 given to the card; the three cards pass VIDEO
                        // folders, PHOTO folders and the private video list.
                        HomePartsKt.HomeCard(R.drawable.home_card_video_bg, R.drawable.home_card_video_icon, StringResources.stringResource(R.string.home_card_video_title, composerImpl), StringResources.stringResource(R.string.home_card_video_sub, composerImpl), (Function0) navigate.invoke(new VaultFolderList(VaultType.VIDEO)), (Function2) HomeCardPictures.videoCardContent, composerImpl, 196608);
                        HomePartsKt.HomeCard(R.drawable.home_card_album_bg, R.drawable.home_card_album_icon, StringResources.stringResource(R.string.home_card_photo_title, composerImpl), StringResources.stringResource(R.string.home_card_photo_sub, composerImpl), (Function0) navigate.invoke(new VaultFolderList(VaultType.PHOTO)), (Function2) HomeCardPictures.photoCardContent, composerImpl, 196608);
                        HomePartsKt.HomeCard(R.drawable.home_card_content_bg, R.drawable.home_card_content_icon, StringResources.stringResource(R.string.home_card_content_title, composerImpl), StringResources.stringResource(R.string.home_card_content_sub, composerImpl), (Function0) navigate.invoke(PrivateVideoList.INSTANCE), (Function2) HomeCardPictures.privateContentCardContent, composerImpl, 196608);
                        HomePartsKt.HomeDivider(composerImpl, 0);
                        // HomeMore receives navigate itself rather than an already produced
                        // Function0.
                        HomePartsKt.HomeMore(navigate, composerImpl, 0);
                        ObjectUtils.spacer(composerImpl, height(companion, 4.0F));
                        // Pairs with startReusableNode(); whatever the header, cards, divider,
                        // more section and spacer emit lands inside this column node.
                        composerImpl.endNode();
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 8:
                {
                    AppNavigator navigator = (AppNavigator) arg1Value;
                    HomeViewModel model = (HomeViewModel) arg2Value;
                    Composer composer = (Composer) first;
                    ((Integer) second).getClass();
                    // HomeContent takes one more trailing 0 than ConsentContent; the flags and the
                    // captured values are otherwise passed the same way.
                    HomeContentKt.HomeContent(navigator, model, composer, RecomposeScopeImplKt.updateChangedFlags(1), 0);
                    return unit;
                }
            case 9:
                {
                    AppNavigator navigator = (AppNavigator) arg1Value;
                    IconSwitcherViewModel model = (IconSwitcherViewModel) arg2Value;
                    Composer composer = (Composer) first;
                    ((Integer) second).getClass();
                    IconSwitcherContentKt.IconSwitcherContent(navigator, model, composer, RecomposeScopeImplKt.updateChangedFlags(1), 0);
                    return unit;
                }
            case 11:
                {
                    Function0 action = (Function0) arg1Value;
                    LockViewModel model = (LockViewModel) arg2Value;
                    Composer composer = (Composer) first;
                    ((Integer) second).getClass();
                    // The action comes before the model here, the reverse of the
                    // navigator-then-model order in kinds 8, 9, 17 and 19.
                    LockContentKt.LockContent(action, model, composer, RecomposeScopeImplKt.updateChangedFlags(1), 0);
                    return unit;
                }
            case 13:
                {
                    PagerState cache = (PagerState) arg1Value;
                    State state = (MutableState) arg2Value;
                    Composer composer = (Composer) first;
                    int changed = (Integer) second;
                    // runFlag is 1 unless the low two bits equal 2; changed 6 gives 6 & 3 = 2, so
                    // runFlag is 0 and groupFlag is 0.
                    int runFlag = (changed & 3) != 2 ? 1 : index;
                    int groupFlag = changed & 1;
                    Composer composerImpl = composer;
                    // groupFlag passes the low bit through unchanged; with changed 5 it is 1.
                    if (composerImpl.shouldExecute(runFlag != 0, groupFlag)) {
                        // getCurrentPage() is shifted to a one-based number. For example, page 0 with 5
                        // entries gives 1 and 5 as the arguments.
                        String label = StringResources.formattedStringResource(R.string.vault_photo_index_label, new Object[]{cache.getCurrentPage() + 1, ((VaultListState) state.getValue()).items.size()}, composerImpl);
                        long color = ScreenColors.onDark;
                        TextStyle style = MaterialTheme.INSTANCE.getTypography(composerImpl, 0).getLabelMedium();
                        // The text uses onDark and the labelMedium style from the current
                        // MaterialTheme, with 12 and 4 as padding.
                        TextComposables.text(label, padding(companion, 12.0F, 4.0F), color, 0L, null, 0L, null, 0L, 0, false, 0, 0, style, composerImpl, 432, 0, 65528);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 15:
                {
                    Function0 action = (Function0) arg1Value;
                    PinSettingsViewModel model = (PinSettingsViewModel) arg2Value;
                    Composer composer = (Composer) first;
                    ((Integer) second).getClass();
                    PinSettingsContentKt.PinSettingsContent(action, model, composer, RecomposeScopeImplKt.updateChangedFlags(1), 0);
                    return unit;
                }
            case 16:
                {
                    PinSettingsState state = (PinSettingsState) arg1Value;
                    Function0 action = (Function0) arg2Value;
                    Composer composer = (Composer) first;
                    ((Integer) second).getClass();
                    // The captured state and action are passed in capture order with nothing
                    // remembered, so the button sees whatever instances were captured.
                    PinDotsKt.ClearPinButton(state, action, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                    return unit;
                }
            case 17:
                {
                    AppNavigator navigator = (AppNavigator) arg1Value;
                    PrivateVideoListViewModel model = (PrivateVideoListViewModel) arg2Value;
                    Composer composer = (Composer) first;
                    ((Integer) second).getClass();
                    PrivateVideoListContentKt.PrivateVideoListContent(navigator, model, composer, RecomposeScopeImplKt.updateChangedFlags(1), 0);
                    return unit;
                }
            case 18:
                {
                    VideoItem state = (VideoItem) arg1Value;
                    Function0 action = (Function0) arg2Value;
                    Composer composer = (Composer) first;
                    ((Integer) second).getClass();
                    PrivateVideoItemKt.PrivateVideoItem(state, action, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                    return unit;
                }
            case 19:
                {
                    AppNavigator navigator = (AppNavigator) arg1Value;
                    ProfileViewModel model = (ProfileViewModel) arg2Value;
                    Composer composer = (Composer) first;
                    ((Integer) second).getClass();
                    // ProfileContent, like ConsentContent, ends at the flags with no trailing 0.
                    ProfileComponents.ProfileContent(navigator, model, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                    return unit;
                }
            case 21:
                {
                    ExoPlayer player = (ExoPlayer) arg1Value;
                    AppNavigator navigator = (AppNavigator) arg2Value;
                    Composer composer = (Composer) first;
                    int changed = (Integer) second;
                    boolean shouldRun = (changed & 3) != 2;
                    int groupFlag = changed & 1;
                    Composer composerImpl = composer;
                    if (composerImpl.shouldExecute(shouldRun, groupFlag)) {
                        // fillElement serves twice, as the Box modifier and again as the
                        // AndroidView modifier, so the player view fills the Box.
                        Modifier fillElement = SizeKt.fillMaxSize(Modifier.Companion, 1.0F);
                        Alignment alignment = Alignment.Companion.getTopStart();
                        // A top-start Box policy with false for propagating minimum constraints;
                        // the back button later reuses the same alignment.
                        MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(alignment, false);
                        int compositeKey = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                        CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
                        Modifier modifier = ComposedModifierKt.materializeModifier(composerImpl, fillElement);
                                                Function0 ctor = ComposeUiNode.Companion.getConstructor();
                        composerImpl.startReusableNode();
                        if (composerImpl.getInserting()) {
                            composerImpl.createNode(ctor);
                        } else {
                            composerImpl.useNode();
                        }
                        StreamUtils.set(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy);
                        StreamUtils.set(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
                        Function2 setter = ComposeUiNode.Companion.getSetCompositeKeyHash();
                        // The same guarded key write as in the home column: skipped when the
                        // remembered hash already equals compositeKey.
                        if (composerImpl.getInserting() || !ObjectUtils.areEqual(composerImpl.rememberedValue(), compositeKey)) {
                            SharedHelpers.updateCompositeKeyHash(compositeKey, composerImpl, compositeKey, setter);
                        }
                        StreamUtils.set(composerImpl, ComposeUiNode.Companion.getSetModifier(), modifier);
                        // The factory and the update callback each call changedInstance(player)
                        // because each call reads its own slot; dropping one would misalign the
                        // slots that follow.
                        boolean changedPlayer = composerImpl.changedInstance(player);
                        Object factoryValue = composerImpl.rememberedValue();
                        if (changedPlayer || factoryValue == sentinel) {
                            // The factory and update lambdas differ only in the second argument, 4
                            // here and 5 below.
                            factoryValue = new PlayerViewLambda(player, 4);
                            composerImpl.updateRememberedValue(factoryValue);
                        }
                        Function1 factory = (Function1) factoryValue;
                        boolean changedPlayerUpdate = composerImpl.changedInstance(player);
                        Object updateValue = composerImpl.rememberedValue();
                        if (changedPlayerUpdate || updateValue == sentinel) {
                            updateValue = new PlayerViewLambda(player, 5);
                            composerImpl.updateRememberedValue(updateValue);
                        }
                        // AndroidView calls the factory to create the view and runs the update
                        // callback on it again when recomposed.
                        AndroidView_androidKt.AndroidView(factory, fillElement, (Function1) updateValue, composerImpl, 48, 0);
                        boolean changedNav = composerImpl.changedInstance(navigator);
                        Object goBackValue = composerImpl.rememberedValue();
                        if (changedNav || goBackValue == sentinel) {
                            // Built from the navigator and the goBack name and descriptor, then
                            // remembered per navigator so the icon button keeps one callback
                            // instance.
                            UiActionFunction goBackRef = new UiActionFunction(0, navigator, AppNavigator.class, "goBack", "goBack()V", 0, 14);
                            composerImpl.updateRememberedValue(goBackRef);
                            goBackValue = goBackRef;
                        }
                        // The back button uses the Box's top-start alignment with 8 padding, over
                        // a background from ColorUtils.BLACK at 0.4 and Shapes.circleShape.
                        ButtonKt.iconButton((Function0) goBackValue, background(padding(BoxScopeInstance.INSTANCE.align(companion, alignment), 8.0F), ColorUtils.withAlpha(ColorUtils.BLACK, 0.4F), Shapes.circleShape), false, null, MediaPartsKt.getMediaBackIconContent(), composerImpl, 196608, 28);
                        // Closes the Box node; whatever the AndroidView and the button emit lands
                        // inside it.
                        composerImpl.endNode();
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 23:
                {
                    Function0 action = (Function0) arg1Value;
                    SplashViewModel model = (SplashViewModel) arg2Value;
                    Composer composer = (Composer) first;
                    ((Integer) second).getClass();
                    // Splash forwarding; like HomeContent it takes a trailing 0 after the flags.
                    SplashScreenKt.SplashScreen(action, model, composer, RecomposeScopeImplKt.updateChangedFlags(1), 0);
                    return unit;
                }
            case 27:
                {
                    ArrayList list = (ArrayList) arg1Value;
                    Function1 onSelect = (Function1) arg2Value;
                    Composer composer = (Composer) first;
                    int changed = (Integer) second;
                    boolean shouldRun = (changed & 3) != 2;
                    int groupFlag = changed & 1;
                    Composer composerImpl = composer;
                    if (composerImpl.shouldExecute(shouldRun, groupFlag)) {
                        // An empty list shows only the no-targets text; any other size builds a
                        // lazy column, each in its own replace group.
                        if (list.isEmpty()) {
                            // Each branch opens its own group key and closes it with endReplaceGroup();
                            // keep the keys distinct.
                            composerImpl.startReplaceGroup(-704802375);
                            TextComposables.text(StringResources.stringResource(R.string.vault_move_no_targets, composerImpl), null, ScreenColors.mutedText, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 384, 0, 131066);
                            composerImpl.endReplaceGroup();
                        } else {
                            composerImpl.startReplaceGroup(-704594148);
                            Arrangement.Vertical paddingValues = spacedBy(8.0F);
                            // Keys are the list instance and onSelect, combined with | so both
                            // slot checks run; a new list object rebuilds the content even if its
                            // items are equal.
                            boolean changedSelect = composerImpl.changedInstance(list) | composerImpl.changed(onSelect);
                            Object selectValue = composerImpl.rememberedValue();
                            if (changedSelect || selectValue == sentinel) {
                                selectValue = new MoveTargetList(8, list, onSelect);
                                composerImpl.updateRememberedValue(selectValue);
                            }
                            // paddingValues is passed in LazyColumn's vertical arrangement
                            // position, so items are spaced by 8; the content lambda is the
                            // remembered MoveTargetList.
                            LazyDslKt.LazyColumn(null, null, null, false, paddingValues, null, null, true, null, (Function1) selectValue, composerImpl, 24576, 495);
                            composerImpl.endReplaceGroup();
                        }
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            default:
                {
                    // Any kind without its own case ends here, so both captured values must be a
                    // WebContent and an AppNavigator or the casts throw.
                    WebContent content = (WebContent) arg1Value;
                    AppNavigator navigator = (AppNavigator) arg2Value;
                    Composer composer = (Composer) first;
                    int changed = (Integer) second;
                    boolean shouldRun = (changed & 3) != 2;
                    int groupFlag = changed & 1;
                    Composer composerImpl = composer;
                    // Same skip rule; the top bar lambdas are remembered through rememberLambda
                    // rather than rememberedValue().
                    if (composerImpl.shouldExecute(shouldRun, groupFlag)) {
                        long contentColor;
                        // ScreenColors.onDark is passed twice as contentColor; the two rememberLambda keys stay fixed
                        // across recompositions.
                        ComposeShims.TopAppBar((Function2) ComposableLambdas.rememberLambda(114311480, new WebTitleContent(25, content), composerImpl), null, (Function2) ComposableLambdas.rememberLambda(-671686410, new WebBackIcon(navigator, 8, (byte) 0), composerImpl), null, 0.0F, null, ComposeShims.topAppBarColors(ScreenColors.darkBar, contentColor = ScreenColors.onDark, contentColor, 0L, composerImpl, 0), null, composerImpl, 390, 186);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }
}
