/*
 * Builds the profile screen's UI with Jetpack Compose. ProfileContent resolves a ProfileViewModel
 * through a Hilt factory unless one is supplied. It then collects the model's three flows into
 * state, resolves the context and link strings, and hands them to a full-screen surface whose body
 * is ProfileBodyContent. ProfileItemRow, UserIdRow, VipBadge and MemberCard emit their layout
 * nodes by hand, each inside a restart group. Each group compares arguments with their last
 * values, skips work when nothing changed, and leaves a recompose object so its scope can rerun
 * alone. The shared dateFormatter turns a membership expiry in epoch milliseconds into a date.
 */
package unnamed;

import android.content.Context;

import androidx.compose.foundation.BorderModifierNodeElement;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.LayoutWeightElement;

import com.dranotix.player.ui.navigation.AppNavigator;
import com.dranotix.player.ui.profile.ProfileViewModel;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.text.font.FontWeight;
import androidx.hilt.lifecycle.viewmodel.compose.HiltViewModelKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import static unnamed.ComposeShims.*;

public abstract class ProfileComponents {
    /**
     * The pattern and locale are fixed at class load, but output uses the default time zone. So 0
     * ms gives 1970-01-01 under UTC and 1969-12-31 in zones west of it.
     */
    public static final SimpleDateFormat dateFormatter = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());

    /**
     * Draws one tappable row: the icon from iconRes, the text of textRes taking the spare width,
     * and a trailing arrow. A tap anywhere in the row fires onClick.
     */
    public static final void ProfileItemRow(int iconRes, int textRes, Function0<Unit> onClick, Composer composerApi, int changed) {
        Composer composer = composerApi;
        // The group key must stay constant for this function, since the composer matches the group
        // to its stored slots by this key on each recomposition.
        composer.startRestartGroup(352930291);
        // Each argument gets its own three-bit slot of change flags: iconRes in bits 0-2, textRes
        // in bits 3-5 and onClick in bits 6-8. The higher value (4, 32, 256) means changed, and
        // the lower (2, 16, 128) means the same as last time. The caller's changed flags are
        // merged in.
        int dirty = (composer.changed(iconRes) ? 4 : 2) | changed | (composer.changed(textRes) ? 32 : 16) | (composer.changedInstance(onClick) ? 256 : 128);
        // 0x93 picks out the low flag bits of all three slots. The body is skipped only when all
        // three read as unchanged, giving 2 + 16 + 128 = 146, and bit 0 is clear. If textRes
        // changed, the masked value drops to 130 and the row is rebuilt.
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            Modifier root = Modifier.Companion;
            // Order matters here. The clip rounds the corners to 14 before the background is
            // drawn, and padding comes after clickable, so the tap area covers the padded edges
            // while only the content is inset.
            Modifier rowModifier = padding(clickable(background(ModifierClips.clip(SizeKt.fillMaxWidth(root,
                    1.0F), CornerShapes.roundedCorners(14.0F)), AppColors.ColorItemBackground, ComposeHelpers.rectangleShape), false, null, onClick, 15), 16.0F, 14.0F);
            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
            // Children are laid out 4 dp apart and centred vertically.
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(spacedBy(4.0F), centerVertically, composer, 54);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
            Function0<ComposeUiNode> factory = ComposeUiNode.Companion.getConstructor();
            // A new layout node is created only while the composer is inserting; otherwise the
            // existing node at this position is reused and updated by the setters below.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeUpdaters.set(composer, UiNodeSetters.setMeasurePolicy, rowPolicy);
            ComposeUpdaters.set(composer, UiNodeSetters.setLocalMap, locals);
            Function2<ComposeUiNode, Integer, Unit> setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The composite key hash is pushed to the node only on first insertion or when it
            // differs from the remembered value, which avoids a redundant write on every pass.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                CommonHelpers.applyCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            ComposeUpdaters.set(composer, UiNodeSetters.setModifier, materialized);
            // dirty & 0xe passes on iconRes's change flags without bit 0, so painterResource
            // learns whether its id changed without repeating the comparison.
            ComposeFunctions.image(PainterResources_androidKt.painterResource(iconRes, composer, dirty & 0xe), size(root, 40.0F), null, null, 0.0F, composer, 432,
                    120);
            String label = ComposeResources.stringResource(textRes, composer);
            long textColor = AppColors.ColorTextPrimary;
            long fontSize = TextUnits.sp(16);
            // Through weight 1, the label takes all width left over by the 40 dp icon and the 20
            // dp arrow, which pushes the arrow to the row's end.
            TextComposables.text(label,
                    padding(new LayoutWeightElement(1.0F, true), 8.0F, 0.0F, 0.0F, 0.0F,
                    14), textColor, fontSize, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3072, 0, 131056);
            ComposeFunctions.image(PainterResources_androidKt.painterResource(Drawables.ic_me_arrow_right, composer, 0), size(root, 20.0F), null, null,
                    0.0F, composer, 432, 120);
            // Closes the row node opened by startReusableNode; the icon, label and arrow emitted
            // in between are its children.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        // Returns null when this group read nothing that can invalidate it, in which case no rerun
        // hook is needed.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The recompose object holds the three arguments and the caller's changed flags, so
            // this row can be redrawn on its own later.
            scope.updateScope(new ItemRowRecompose(iconRes, textRes, onClick, changed));
        }
    }

    /**
     * Entry point of the profile screen. It falls back to a view model from the current store
     * owner when none is supplied, then draws the whole body inside a surface.
     */
    public static final void ProfileContent(AppNavigator navigator, ProfileViewModel viewModel, Composer composerApi, int changed) {
        Composer composer = composerApi;
        composer.startRestartGroup(-516848991);
        // 0x10 marks viewModel's slot as unchanged outright, so skipping depends only on
        // navigator's flags and bit 0 of changed.
        int dirty = (composer.changed(navigator) ? 4 : 2) | changed | 0x10;
        ProfileViewModel resolvedModel;
        if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            composer.startDefaults();
            // Bit 0 of changed, with defaults still valid, means the default was evaluated in an
            // earlier pass, so the given viewModel is reused rather than looked up again.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                resolvedModel = viewModel;
            } else {
                // Default view model from the current store owner
                composer.startReplaceableGroup(1890788296);
                ViewModelStoreOwner owner = LocalViewModelStoreOwner.INSTANCE.getCurrent(composer, 6);
                // Without a store owner no view model can be obtained, so an error is raised and
                // the rest of the body isn't composed.
                if (owner == null) {
                    Failures.raise("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                // The Hilt factory lets the lookup build a ProfileViewModel with its injected
                // dependencies when the store holds none yet.
                ViewModelProvider.Factory factory = HiltViewModelKt.createHiltViewModelFactory(owner, composer, 0);
                composer.startReplaceableGroup(1729797275);
                // Owners that offer default creation extras pass them on; any other owner gets
                // CreationExtras.Empty.
                CreationExtras extras = owner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
                // Looks up the owner's ViewModelStore by class and returns the stored instance if
                // present, so the same model survives recomposition.
                ViewModel created = androidx.lifecycle.viewmodel.compose.ViewModelKt.viewModel(ProfileViewModel.class, owner, null, factory, extras, composer, 0, 0);
                composer.endReplaceableGroup();
                composer.endReplaceableGroup();
                resolvedModel = (ProfileViewModel) created;
            }
            composer.endDefaults();
            // Each flow becomes a State read inside the body lambda, so a new emission from state,
            // avatar or vipStatus triggers recomposition where it is read.
            State<NameState> name = SnapshotStateKt.collectAsState(resolvedModel.state, EmptyCoroutineContext.INSTANCE, composer, 0, 0);
            State<MemberCardState> avatar = SnapshotStateKt.collectAsState(resolvedModel.avatar, EmptyCoroutineContext.INSTANCE, composer, 0, 0);
            State<Boolean> status = SnapshotStateKt.collectAsState(resolvedModel.vipStatus, EmptyCoroutineContext.INSTANCE, composer, 0, 0);
            // The Context and the strings below are resolved here, outside the lambda, and
            // captured as plain values.
            Context context = (Context) composer.consume(AndroidLocals.localContext);
            String toastMsg = ComposeResources.stringResource(Strings.profile_member_card_toast, composer);
            String userAgreementUrl = ComposeResources.stringResource(Strings.web_url_user_agreement, composer);
            String privacyPolicyUrl = ComposeResources.stringResource(Strings.web_url_privacy_policy, composer);
            String userAgreementTitle = ComposeResources.stringResource(Strings.web_title_user_agreement, composer);
            String privacyPolicyTitle = ComposeResources.stringResource(Strings.web_title_privacy_policy, composer);
            // rememberComposableLambda keeps one lambda instance for this key across passes and
            // updates its captured values, so the surface content isn't rebuilt needlessly.
            Surfaces.surface(SizeKt.fillMaxSize(Modifier.Companion, 1.0F), null, AppColors.ColorBackground, 0L, 0.0F, 0.0F,
                    ComposableLambdaKt.rememberComposableLambda(1870771644, true, new ProfileBodyContent(avatar, context, toastMsg, navigator, userAgreementUrl, userAgreementTitle, privacyPolicyUrl, privacyPolicyTitle, name, status), composer, 54), composer, 12582918,
                    122);
        } else {
            composer.skipToGroupEnd();
            // On a skip, the passed model is kept so that the recompose object below can hand it
            // back on the next restart.
            resolvedModel = viewModel;
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The resolved model, not the raw argument, goes into the recompose object, so a
            // restart passes the looked-up instance back in.
            scope.updateScope(new IndexedRecompose(changed, 19, navigator, resolvedModel));
        }
    }

    /**
     * Shows the round avatar and, beside it, a column with the shortened user id and the VIP
     * badge.
     */
    public static final void UserIdRow(String userId, boolean isVip, Composer composerApi, int changed) {
        Composer composer = composerApi;
        composer.startRestartGroup(-896964160);
        // userId's flags fill bits 0-2 and isVip's fill bits 3-5. Mask 0x13 with target 18 means
        // both are unchanged and no run is forced.
        int dirty = (composer.changed(userId) ? 4 : 2) | changed | (composer.changed(isVip) ? 32 : 16);
        if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            Modifier root = Modifier.Companion;
            Modifier rowModifier = SizeKt.fillMaxWidth(root, 1.0F);
            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
            // The Start arrangement adds no gap, so the 16 dp spacer below is the only space
            // between the avatar and the column.
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, composer, 48);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
            Function0<ComposeUiNode> factory = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Function2<ComposeUiNode, MeasurePolicy, Unit> setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeUpdaters.set(composer, setMeasurePolicy, rowPolicy);
            Function2<ComposeUiNode, CompositionLocalMap, Unit> setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeUpdaters.set(composer, setLocalMap, locals);
            Function2<ComposeUiNode, Integer, Unit> setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                CommonHelpers.applyCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            Function2<ComposeUiNode, Modifier, Unit> setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposeUpdaters.set(composer, setModifier, materialized);
            // The avatar is clipped to a 68 dp circle, and crop scaling fills that circle without
            // stretching the image.
            ComposeFunctions.image(PainterResources_androidKt.painterResource(Drawables.me_avatar, composer, 0), ModifierClips.clip(size(root, 68.0F), CornerShapes.circle), null,
                    ContentScales.crop, 0.0F, composer, 24624, 104);
            // Spacing between avatar and ID column
            SpacerKt.Spacer(width(Modifier.Companion, 16.0F), composer, 6);
            // Weight 1 gives the id column all width left after the avatar and the spacer.
            LayoutWeightElement element = new LayoutWeightElement(1.0F, true);
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(spacedBy(4.0F), Alignment.Companion.getStart(), composer, 6);
            int columnKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, element);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeUpdaters.set(composer, setMeasurePolicy, columnPolicy);
            ComposeUpdaters.set(composer, setLocalMap, columnLocals);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), columnKeyHash)) {
                CommonHelpers.applyCompositeKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash);
            }
            ComposeUpdaters.set(composer, setModifier, columnModifier);
            int profileUserId = Strings.profile_user_id;
            // The id is cut down with take(8, …); when the result is empty, an em dash is shown
            // below instead of a blank.
            String shortId = StringExtensions.take(8, userId);
            TextComposables.text(ComposeResources.formattedStringResource(profileUserId, new Object[]{shortId.length() == 0 ? "\u2014" : shortId}, composer), null, ColorBox.primary, TextUnits.sp(20),
                    FontWeightSpec.emphasis, 0L, null, 0L, 2, false, 1, 0, null, composer, 200064, 3120, 120786);
            // dirty >> 3 moves isVip's flags from bits 3-5 down to bits 0-2, and & 0xe drops bit
            // 0. If isVip changed, 32 becomes 4, so VipBadge uses that flag and skips its own
            // check.
            VipBadge(isVip, composer, dirty >> 3 & 0xe);
            composer.endNode();
            // The two endNode calls close the column first and then the outer row, matching the
            // two startReusableNode calls.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new StringFlagRecompose(userId, isVip, changed, 3));
        }
    }

    /**
     * Small VIP / normal badge.
     */
    public static final void VipBadge(boolean isVip, Composer composerApi, int changed) {
        Composer composer = composerApi;
        composer.startRestartGroup(-1816209659);
        int dirty;
        // When bits 1-2 of changed are empty, the caller gave no change info for isVip, so it is
        // compared here; otherwise the caller's flags are used as given.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(isVip) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Mask 3 with target 2 skips only when isVip is known unchanged and bit 0 doesn't force a
        // run.
        if (composer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            // Every colour and the crown icon follow isVip, so flipping it restyles the whole
            // badge in one pass.
            long containerColor = isVip ? AppColors.ProfileVipBadgeBackground : AppColors.ProfileNonVipBadgeBackground;
            long borderColor = isVip ? AppColors.ProfileVipBadgeBg : AppColors.ProfileNonVipBadgeBorder;
            long textColor = isVip ? AppColors.ProfileOrangeAccent : AppColors.ProfileVipRed50;
            int iconRes = isVip ? Drawables.me_vip_badge_crown_on : Drawables.me_vip_badge_crown_off;
            Shape shape = CornerShapes.roundedCorners(7.0F);
            Modifier root = Modifier.Companion;
            // The clip and the 1 dp border both use 7 dp rounded corners, so the fill and its
            // outline line up.
            Modifier background = background(ModifierClips.clip(root, shape), containerColor, ComposeHelpers.rectangleShape);
            Shape borderShape = CornerShapes.roundedCorners(7.0F);
            SolidColor borderBrush = SolidColor(borderColor);
            Modifier badgeModifier = padding(border(background, 1.0F, borderBrush, borderShape), 6.0F,
                    2.0F);
            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(spacedBy(4.0F), centerVertically, composer, 54);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, badgeModifier);
            Function0<ComposeUiNode> factory = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeUpdaters.set(composer, UiNodeSetters.setMeasurePolicy, rowPolicy);
            ComposeUpdaters.set(composer, UiNodeSetters.setLocalMap, locals);
            Function2<ComposeUiNode, Integer, Unit> setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                CommonHelpers.applyCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            ComposeUpdaters.set(composer, UiNodeSetters.setModifier, materialized);
            // A 12 dp crown comes first, followed by the badge text in 12 sp, coloured by
            // textColor.
            ComposeFunctions.image(PainterResources_androidKt.painterResource(iconRes, composer, 0), size(root, 12.0F), null, null, 0.0F, composer, 432, 120);
            TextComposables.text(ComposeResources.stringResource(Strings.profile_vip_badge, composer), null, textColor, TextUnits.sp(12), FontWeightSpec.emphasis, 0L, null, 0L, 0, false, 0, 0, null, composer,
                    199680, 0, 131026);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new VipBadgeRecompose(changed, isVip));
        }
    }

    /**
     * Draws the 137 dp tall tappable membership card: a background image, a shield, and a column
     * with a gradient title and a subtitle that shows the expiry date for members.
     */
    public static final void MemberCard(boolean isMember, Long expireTime, Function0<Unit> onClick, Composer composerApi, int changed) {
        Composer composer = composerApi;
        composer.startRestartGroup(-1094110702);
        // The flag slots follow ProfileItemRow: isMember, expireTime and onClick sit in bits 0-2,
        // 3-5 and 6-8, and expireTime is compared as a Long object.
        int dirty = (composer.changed(isMember) ? 4 : 2) | changed | (composer.changed(expireTime) ? 32 : 16) | (composer.changedInstance(onClick) ? 256 : 128);
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            int titleRes = isMember ? Strings.profile_member_card_title : Strings.profile_non_member_card_title;
            String subtitle;
            if (isMember) {
                // Each branch has its own replace-group key, so the composer keeps the member and
                // non-member subtitle slots apart when isMember flips.
                composer.startReplaceGroup(-144881653);
                int subtitleRes = Strings.profile_member_card_subtitle;
                String expiry;
                // A null expireTime, or a null result from the formatter, falls back to an em
                // dash. Otherwise the millis are shown as yyyy-MM-dd in the default time zone.
                if (expireTime != null) {
                    long millis = expireTime.longValue();
                    Date date = new Date(millis);
                    expiry = dateFormatter.format(date);
                    if (expiry == null) {
                        expiry = "\u2014";
                    }
                } else {
                    expiry = "\u2014";
                }
                subtitle = ComposeResources.formattedStringResource(subtitleRes, new Object[]{expiry}, composer);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-144776377);
                subtitle = ComposeResources.stringResource(Strings.profile_non_member_card_subtitle, composer);
                composer.endReplaceGroup();
            }
            Modifier root = Modifier.Companion;
            // Width fills the parent and height is fixed at 137 dp. Corners are clipped to 16 dp
            // before the background is drawn, so the colour follows the rounding.
            Modifier cardModifier = clickable(background(ModifierClips.clip(height(SizeKt.fillMaxWidth(root,
                    1.0F), 137.0F), CornerShapes.roundedCorners(16.0F)), AppColors.ProfileMemberCardBackground, ComposeHelpers.rectangleShape), false, null, onClick, 15);
            // The box stacks its children and places them at the vertical centre on the start
            // side.
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenterStart(), false);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, cardModifier);
            Function0<ComposeUiNode> factory = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Function2<ComposeUiNode, MeasurePolicy, Unit> setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeUpdaters.set(composer, setMeasurePolicy, boxPolicy);
            Function2<ComposeUiNode, CompositionLocalMap, Unit> setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeUpdaters.set(composer, setLocalMap, locals);
            Function2<ComposeUiNode, Integer, Unit> setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                CommonHelpers.applyCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            Function2<ComposeUiNode, Modifier, Unit> setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposeUpdaters.set(composer, setModifier, materialized);
            // Background decoration image
            Painter backgroundPainter = PainterResources_androidKt.painterResource(Drawables.me_vip_entry_bg, composer, 0);
            Modifier fillMaxSize = SizeKt.fillMaxSize(Modifier.Companion, 1.0F);
            // fillBounds stretches the decoration over the whole card whatever its aspect ratio,
            // and drawing it first keeps it behind the row.
            ComposeFunctions.image(backgroundPainter, fillMaxSize, null, ContentScales.fillBounds, 0.0F, composer, 25008, 104);
            // The row reuses the fill-size modifier and adds padding, so its content sits over the
            // background image inside the card.
            Modifier rowModifier = padding(fillMaxSize, 12.0F, 0.0F);
            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
            Alignment.Horizontal rowAlignment = Alignment.Companion.getStart();
            // The shield and the text column are 8 dp apart, packed toward the start and centred
            // vertically.
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(spacedBy(8.0F, rowAlignment), centerVertically, composer, 54);
            int rowKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeUpdaters.set(composer, setMeasurePolicy, rowPolicy);
            ComposeUpdaters.set(composer, setLocalMap, rowLocals);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), rowKeyHash)) {
                CommonHelpers.applyCompositeKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash);
            }
            ComposeUpdaters.set(composer, setModifier, rowMaterialized);
            // Shield icon
            ComposeFunctions.image(PainterResources_androidKt.painterResource(Drawables.me_vip_shield, composer, 0), size(root, 48.0F), null, null, 0.0F,
                    composer, 432, 120);
            // Weight 1 lets the text column take the width left beside the 48 dp shield.
            LayoutWeightElement element = new LayoutWeightElement(1.0F, true);
            Alignment.Vertical columnAlignment = Alignment.Companion.getTop();
            // The title and subtitle are 6 dp apart, aligned to the top and the start of the
            // column.
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(spacedBy(6.0F, columnAlignment), Alignment.Companion.getStart(), composer, 6);
            int columnKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, element);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeUpdaters.set(composer, setMeasurePolicy, columnPolicy);
            ComposeUpdaters.set(composer, setLocalMap, columnLocals);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), columnKeyHash)) {
                CommonHelpers.applyCompositeKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash);
            }
            ComposeUpdaters.set(composer, setModifier, columnModifier);
            // Title with a gradient brush
            String title = ComposeResources.stringResource(titleRes, composer);
            Object defaultStyle = TextStyleSpec.defaultStyle;
            long[] gradientColors = new long[2];
            long gradientStart = ColorBox.primary;
            gradientColors[0] = gradientStart;
            long gradientEnd = AppColors.ProfileTextGradientEnd;
            gradientColors[1] = gradientEnd;
            // The title's colour comes from this brush, a linear gradient from ColorBox.primary to
            // ProfileTextGradientEnd, handed to text through textStyle.
            Brush brush = linearGradient(gradientColors[0], gradientColors[1]);
            long titleSize = TextUnits.sp(16);
            FontWeight titleWeight = FontWeightSpec.emphasis;
            TextComposables.text(title, null, 0L, 0L, null, 0L, null, 0L, 2, false, 1, 0, textStyle(brush, titleSize, titleWeight), composer, 0, 3120,
                    55294);
            TextComposables.text(subtitle, null, AppColors.ProfileMemberCardSubtitleColor, TextUnits.sp(13), null, 0L, null, 0L, 0, false, 1, 0, null, composer, 3072, 3072, 122866);
            composer.endNode();
            composer.endNode();
            // The three endNode calls close the column, the row and the box in that order,
            // innermost first.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // Holds isMember, expireTime and onClick together with the changed flags for a later
            // standalone rerun.
            scope.updateScope(new MemberCardRecompose(isMember, expireTime, onClick, changed));
        }
    }
}
