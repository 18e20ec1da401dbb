package unnamed;

import android.content.Context;

import androidx.compose.foundation.BorderModifierNodeElement;
import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.LayoutWeightElement;

import com.dranotix.player.ui.navigation.AppNavigator;
import com.dranotix.player.ui.profile.ProfileViewModel;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Composables for the profile screen. Each one opens a restart group, computes dirty bits from its
 * arguments, runs or skips the body, then registers an updateBlock that re-runs it with the same
 * arguments.
 */
public abstract class ProfileComponents {
    /**
     * Shared by every MemberCard. The pattern and default locale are fixed when the class
     * initializes, so later locale changes are not picked up.
     */
    public static final SimpleDateFormat dateFormatter = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());

    /**
     * Full-width row with rounded corners: a 40 icon, a label taking the remaining width, then a
     * 20 arrow.
     */
    public static final void ProfileItemRow(int iconRes, int textRes, ClickAction onClick, ComposerApi composerApi, int changed) {
        ActiveComposer composer = (ActiveComposer) composerApi;
        composer.startRestartGroup(352930291);
        // Each parameter gets a three-bit slot: 2 or 4 for iconRes, 16 or 32 for textRes, 128 or
        // 256 for onClick, where the larger value means changed.
        int dirty = (composer.changedInt(iconRes) ? 4 : 2) | changed | (composer.changedInt(textRes) ? 32 : 16) | (composer.changedInstance(onClick) ? 256 : 128);
        // Under mask 0x93, the value 146 (2+16+128) means no parameter changed; any other value
        // makes the body run.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            ModifierRoot root = ModifierRoot.instance;
            UiModifier rowModifier = androidx.compose.foundation.layout.a.j(androidx.compose.foundation.a.d(androidx.compose.foundation.a.b(ModifierClips.clip(androidx.compose.foundation.layout.c.c(root,
                    1.0F), CornerShapes.roundedCorners(14.0F)), AppColors.ColorItemBackground, ComposeHelpers.rectangleShape), false, null, onClick, 15), 16.0F, 14.0F);
            VerticalAlignment centerVertically = Alignments.centerVertically;
            RowPolicy rowPolicy = RowPolicies.rowMeasurePolicy(new SpacedArrangement(4.0F, true, new ArrangementAlignment(0)), centerVertically, composer, 54);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalsMap locals = composer.getCurrentCompositionLocalMap();
            UiModifier materialized = ComposeHelpers.materialize(composer, rowModifier);
            NodeFactory factory = UiNodeSetters.nodeFactory;
            composer.startReusableNode();
            // A new node is created on first composition; on recomposition the existing node is
            // reused and the setters below update it in place.
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeUpdaters.set(composer, UiNodeSetters.setMeasurePolicy, rowPolicy);
            ComposeUpdaters.set(composer, UiNodeSetters.setLocalMap, locals);
            NodeSetter setKeyHash = UiNodeSetters.setKeyHash;
            // The key hash is written only on insert or when it differs from the remembered value,
            // avoiding redundant node updates.
            if (composer.inserting || !CoreHelpers.areEqual(composer.rememberedValue(), keyHash)) {
                CommonHelpers.applyCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            ComposeUpdaters.set(composer, UiNodeSetters.setModifier, materialized);
            // dirty & 0xe forwards iconRes's slot, so the painter call sees whether the icon
            // changed.
            ComposeFunctions.image(ResourcePainters.painterResource(iconRes, dirty & 0xe, composer), androidx.compose.foundation.layout.c.i(root, 40.0F), null, null, 0.0F, composer, 432,
                    120);
            String label = ComposeResources.stringResource(textRes, composer);
            long textColor = AppColors.ColorTextPrimary;
            long fontSize = TextUnits.sp(16);
            // Weight 1 with fill makes the label take all leftover width, pushing the arrow to the
            // end.
            TextComposables.text(label,
                    androidx.compose.foundation.layout.a.m(new LayoutWeightElement(1.0F, true), 8.0F, 0.0F, 0.0F, 0.0F,
                    14), textColor, fontSize, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3072, 0, 131056);
            ComposeFunctions.image(ResourcePainters.painterResource(Drawables.ic_me_arrow_right, 0, composer), androidx.compose.foundation.layout.c.i(root, 20.0F), null, null,
                    0.0F, composer, 432, 120);
            // Closes the node opened by startReusableNode.
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        // Whether or not the body was skipped, the restart group must be closed; the returned
        // scope re-invokes with the same arguments and changed flags.
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new ItemRowRecompose(iconRes, textRes, onClick, changed);
        }
    }

    /**
     * Resolves the view model, collects its name, avatar and status flows, resolves strings, and
     * hands them to the body lambda inside a full-size surface.
     */
    public static final void ProfileContent(AppNavigator navigator, ProfileViewModel viewModel, ComposerApi composerApi, int changed) {
        ActiveComposer composer = (ActiveComposer) composerApi;
        composer.startRestartGroup(-516848991);
        // The viewModel slot is forced to 16 (unchanged) without comparing, so under mask 0x13
        // only navigator's slot decides skipping: 18 = 2+16.
        int dirty = (composer.changedObject(navigator) ? 4 : 2) | changed | 0x10;
        ProfileViewModel resolvedModel;
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            composer.startDefaults();
            // Bit 0 of changed with valid defaults means the caller's model stands; otherwise the
            // default model is obtained from the current store owner.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                resolvedModel = viewModel;
            } else {
                // Default view model from the current store owner
                composer.startReplaceableGroup(1890788296);
                StoreOwner owner = StoreOwnerLocal.current(composer);
                // Without a store owner no default model can be created, so this raises instead of
                // continuing.
                if (owner == null) {
                    Failures.raise("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                ModelFactory factory = ComposeResources.defaultFactory(owner, composer);
                composer.startReplaceableGroup(1729797275);
                // Owners that supply default creation extras pass them to the factory; any other
                // owner gets the empty extras.
                ModelExtras extras = owner instanceof DefaultExtrasOwner ? ((DefaultExtrasOwner) owner).getDefaultViewModelCreationExtras() : EmptyExtras.instance;
                ModelBase created = ComposeFunctions.createViewModel(ProfileViewModel.class, owner, factory, extras, composer);
                // Closes the two replaceable groups opened above, inner one first.
                composer.end(false);
                composer.end(false);
                resolvedModel = (ProfileViewModel) created;
            }
            composer.endDefaults();
            // Passed to the body as state objects rather than values, so their reads happen inside
            // the body content.
            ObservedState name = StateCollectors.collectAsState(resolvedModel.name, composer);
            ObservedState avatar = StateCollectors.collectAsState(resolvedModel.avatar, composer);
            ObservedState status = StateCollectors.collectAsState(resolvedModel.status, composer);
            Context context = (Context) composer.consume(AndroidLocals.localContext);
            // Strings are resolved here, in composition, and captured by the body lambda.
            String toastMsg = ComposeResources.stringResource(Strings.profile_member_card_toast, composer);
            String userAgreementUrl = ComposeResources.stringResource(Strings.web_url_user_agreement, composer);
            String privacyPolicyUrl = ComposeResources.stringResource(Strings.web_url_privacy_policy, composer);
            String userAgreementTitle = ComposeResources.stringResource(Strings.web_title_user_agreement, composer);
            String privacyPolicyTitle = ComposeResources.stringResource(Strings.web_title_privacy_policy, composer);
            SurfaceComposables.surface(androidx.compose.foundation.layout.c.c, null, AppColors.ColorBackground, 0L, 0.0F, 0.0F,
                    ComposableLambdas.rememberLambda(1870771644, new ProfileBodyContent(avatar, context, toastMsg, navigator, userAgreementUrl, userAgreementTitle, privacyPolicyUrl, privacyPolicyTitle, name, status), composer), composer, 12582918,
                    122);
        } else {
            composer.skipToGroupEnd();
            resolvedModel = viewModel;
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // Captures resolvedModel, not the original argument, for the restart.
            scope.updateBlock = new IndexedRecompose(changed, 19, navigator, resolvedModel);
        }
    }

    /**
     * Row of a 68 circular avatar, a 16 spacer, then a weighted column holding the shortened user
     * ID and the VIP badge.
     */
    public static final void UserIdRow(String userId, boolean isVip, ComposerApi composerApi, int changed) {
        ActiveComposer composer = (ActiveComposer) composerApi;
        composer.startRestartGroup(-896964160);
        // Slots: userId at 2/4 and isVip at 16/32; 18 under mask 0x13 means neither changed.
        int dirty = (composer.changedObject(userId) ? 4 : 2) | changed | (composer.changedBoolean(isVip) ? 32 : 16);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            ModifierRoot root = ModifierRoot.instance;
            UiModifier rowModifier = androidx.compose.foundation.layout.c.c(root, 1.0F);
            VerticalAlignment centerVertically = Alignments.centerVertically;
            RowPolicy rowPolicy = RowPolicies.rowMeasurePolicy(ComposeUpdaters.startArrangement, centerVertically, composer, 48);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalsMap locals = composer.getCurrentCompositionLocalMap();
            UiModifier materialized = ComposeHelpers.materialize(composer, rowModifier);
            NodeFactory factory = UiNodeSetters.nodeFactory;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = UiNodeSetters.setMeasurePolicy;
            ComposeUpdaters.set(composer, setMeasurePolicy, rowPolicy);
            NodeSetter setLocalMap = UiNodeSetters.setLocalMap;
            ComposeUpdaters.set(composer, setLocalMap, locals);
            NodeSetter setKeyHash = UiNodeSetters.setKeyHash;
            if (composer.inserting || !CoreHelpers.areEqual(composer.rememberedValue(), keyHash)) {
                CommonHelpers.applyCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            NodeSetter setModifier = UiNodeSetters.setModifier;
            ComposeUpdaters.set(composer, setModifier, materialized);
            // Crop scaling fills the 68 square, so the circular clip shows no empty edges.
            ComposeFunctions.image(ResourcePainters.painterResource(Drawables.me_avatar, 0, composer), ModifierClips.clip(androidx.compose.foundation.layout.c.i(root, 68.0F), CornerShapes.circle), null,
                    ContentScales.crop, 0.0F, composer, 24624, 104);
            // Spacing between avatar and ID column
            CoreHelpers.spacer(composer, androidx.compose.foundation.layout.c.m(16.0F));
            LayoutWeightElement element = new LayoutWeightElement(1.0F, true);
            ColumnPolicy columnPolicy = ColumnPolicies.columnMeasurePolicy(new SpacedArrangement(4.0F, true, new ArrangementAlignment(0)), Alignments.start, composer, 6);
            int columnKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalsMap columnLocals = composer.getCurrentCompositionLocalMap();
            UiModifier columnModifier = ComposeHelpers.materialize(composer, element);
            // A second node nested inside the row; it needs its own end(true) before the row's.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeUpdaters.set(composer, setMeasurePolicy, columnPolicy);
            ComposeUpdaters.set(composer, setLocalMap, columnLocals);
            if (composer.inserting || !CoreHelpers.areEqual(composer.rememberedValue(), columnKeyHash)) {
                CommonHelpers.applyCompositeKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash);
            }
            ComposeUpdaters.set(composer, setModifier, columnModifier);
            int profileUserId = Strings.profile_user_id;
            // Shows at most the first 8 characters, e.g. "abcdefghij" becomes "abcdefgh"; an empty
            // ID shows an em dash instead.
            String shortId = StringExtensions.take(8, userId);
            TextComposables.text(ComposeResources.formattedStringResource(profileUserId, new Object[]{shortId.length() == 0 ? "\u2014" : shortId}, composer), null, ColorBox.primary, TextUnits.sp(20),
                    FontWeightSpec.emphasis, 0L, null, 0L, 2, false, 1, 0, null, composer, 200064, 3120, 120786);
            // Shifting right by 3 moves isVip's slot into VipBadge's first slot: 32 >> 3 = 4
            // (changed), 16 >> 3 = 2.
            VipBadge(isVip, composer, dirty >> 3 & 0xe);
            composer.end(true);
            // Closes the column, then the row.
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new StringFlagRecompose(userId, isVip, changed, 3);
        }
    }

    /**
     * Small VIP / normal badge.
     */
    public static final void VipBadge(boolean isVip, ComposerApi composerApi, int changed) {
        ActiveComposer composer = (ActiveComposer) composerApi;
        composer.startRestartGroup(-1816209659);
        int dirty;
        // If bits 1-2 of changed are set, the caller already knows whether isVip changed; only
        // when both are clear does this compare it itself.
        if ((changed & 6) == 0) {
            dirty = (composer.changedBoolean(isVip) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            // Container, border and text colours and the crown icon all switch on isVip together.
            long containerColor = isVip ? AppColors.ProfileVipBadgeBackground : AppColors.ProfileNonVipBadgeBackground;
            long borderColor = isVip ? AppColors.ProfileVipBadgeBg : AppColors.ProfileNonVipBadgeBorder;
            long textColor = isVip ? AppColors.ProfileOrangeAccent : AppColors.ProfileVipRed50;
            int iconRes = isVip ? Drawables.me_vip_badge_crown_on : Drawables.me_vip_badge_crown_off;
            RoundedShape shape = CornerShapes.roundedCorners(7.0F);
            ModifierRoot root = ModifierRoot.instance;
            UiModifier background = androidx.compose.foundation.a.b(ModifierClips.clip(root, shape), containerColor, ComposeHelpers.rectangleShape);
            RoundedShape borderShape = CornerShapes.roundedCorners(7.0F);
            SolidFill borderBrush = new SolidFill(borderColor);
            // The 1-wide border uses the same 7 radius as the clip, so it follows the clipped
            // background.
            UiModifier badgeModifier = androidx.compose.foundation.layout.a.j(background.then(new BorderModifierNodeElement(1.0F, borderBrush, borderShape)), 6.0F,
                    2.0F);
            VerticalAlignment centerVertically = Alignments.centerVertically;
            RowPolicy rowPolicy = RowPolicies.rowMeasurePolicy(new SpacedArrangement(4.0F, true, new ArrangementAlignment(0)), centerVertically, composer, 54);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalsMap locals = composer.getCurrentCompositionLocalMap();
            UiModifier materialized = ComposeHelpers.materialize(composer, badgeModifier);
            NodeFactory factory = UiNodeSetters.nodeFactory;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeUpdaters.set(composer, UiNodeSetters.setMeasurePolicy, rowPolicy);
            ComposeUpdaters.set(composer, UiNodeSetters.setLocalMap, locals);
            NodeSetter setKeyHash = UiNodeSetters.setKeyHash;
            if (composer.inserting || !CoreHelpers.areEqual(composer.rememberedValue(), keyHash)) {
                CommonHelpers.applyCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            ComposeUpdaters.set(composer, UiNodeSetters.setModifier, materialized);
            ComposeFunctions.image(ResourcePainters.painterResource(iconRes, 0, composer), androidx.compose.foundation.layout.c.i(root, 12.0F), null, null, 0.0F, composer, 432, 120);
            TextComposables.text(ComposeResources.stringResource(Strings.profile_vip_badge, composer), null, textColor, TextUnits.sp(12), FontWeightSpec.emphasis, 0L, null, 0L, 0, false, 0, 0, null, composer,
                    199680, 0, 131026);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new VipBadgeRecompose(changed, isVip);
        }
    }

    /**
     * Full-width, 137-high card with a stretched background image, then a row of a 48 shield and a
     * title/subtitle column.
     */
    public static final void MemberCard(boolean isMember, Long expireTime, ClickAction onClick, ComposerApi composerApi, int changed) {
        ActiveComposer composer = (ActiveComposer) composerApi;
        composer.startRestartGroup(-1094110702);
        // Slots: isMember at 2/4, expireTime at 16/32, onClick at 128/256; 146 under mask 0x93
        // means none changed.
        int dirty = (composer.changedBoolean(isMember) ? 4 : 2) | changed | (composer.changedObject(expireTime) ? 32 : 16) | (composer.changedInstance(onClick) ? 256 : 128);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            int titleRes = isMember ? Strings.profile_member_card_title : Strings.profile_non_member_card_title;
            String subtitle;
            if (isMember) {
                // Each branch has its own replace group, so flipping isMember swaps the subtitle's
                // group instead of mixing their slots.
                composer.startReplaceGroup(-144881653);
                int subtitleRes = Strings.profile_member_card_subtitle;
                String expiry;
                // expireTime is in epoch milliseconds and is shown as yyyy-MM-dd; null shows an em
                // dash.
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
                composer.end(false);
            } else {
                composer.startReplaceGroup(-144776377);
                subtitle = ComposeResources.stringResource(Strings.profile_non_member_card_subtitle, composer);
                composer.end(false);
            }
            ModifierRoot root = ModifierRoot.instance;
            UiModifier cardModifier = androidx.compose.foundation.a.d(androidx.compose.foundation.a.b(ModifierClips.clip(androidx.compose.foundation.layout.c.d(androidx.compose.foundation.layout.c.c(root,
                    1.0F), 137.0F), CornerShapes.roundedCorners(16.0F)), AppColors.ProfileMemberCardBackground, ComposeHelpers.rectangleShape), false, null, onClick, 15);
            // The box stacks children in order, so the background image added first sits under the
            // row.
            LayoutPolicy boxPolicy = BoxPolicies.boxMeasurePolicy(Alignments.centerStart, false);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalsMap locals = composer.getCurrentCompositionLocalMap();
            UiModifier materialized = ComposeHelpers.materialize(composer, cardModifier);
            NodeFactory factory = UiNodeSetters.nodeFactory;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = UiNodeSetters.setMeasurePolicy;
            ComposeUpdaters.set(composer, setMeasurePolicy, boxPolicy);
            NodeSetter setLocalMap = UiNodeSetters.setLocalMap;
            ComposeUpdaters.set(composer, setLocalMap, locals);
            NodeSetter setKeyHash = UiNodeSetters.setKeyHash;
            if (composer.inserting || !CoreHelpers.areEqual(composer.rememberedValue(), keyHash)) {
                CommonHelpers.applyCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            NodeSetter setModifier = UiNodeSetters.setModifier;
            ComposeUpdaters.set(composer, setModifier, materialized);
            // Background decoration image
            ImagePainter backgroundPainter = ResourcePainters.painterResource(Drawables.me_vip_entry_bg, 0, composer);
            FillElement fillMaxSize = androidx.compose.foundation.layout.c.c;
            // fillBounds stretches the image to the card without keeping its aspect ratio.
            ComposeFunctions.image(backgroundPainter, fillMaxSize, null, ContentScales.fillBounds, 0.0F, composer, 25008, 104);
            UiModifier rowModifier = androidx.compose.foundation.layout.a.k(fillMaxSize, 12.0F, 0.0F, 2);
            VerticalAlignment centerVertically = Alignments.centerVertically;
            ArrangementAlignment rowAlignment = new ArrangementAlignment(0);
            RowPolicy rowPolicy = RowPolicies.rowMeasurePolicy(new SpacedArrangement(8.0F, true, rowAlignment), centerVertically, composer, 54);
            int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalsMap rowLocals = composer.getCurrentCompositionLocalMap();
            UiModifier rowMaterialized = ComposeHelpers.materialize(composer, rowModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeUpdaters.set(composer, setMeasurePolicy, rowPolicy);
            ComposeUpdaters.set(composer, setLocalMap, rowLocals);
            if (composer.inserting || !CoreHelpers.areEqual(composer.rememberedValue(), rowKeyHash)) {
                CommonHelpers.applyCompositeKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash);
            }
            ComposeUpdaters.set(composer, setModifier, rowMaterialized);
            // Shield icon
            ComposeFunctions.image(ResourcePainters.painterResource(Drawables.me_vip_shield, 0, composer), androidx.compose.foundation.layout.c.i(root, 48.0F), null, null, 0.0F,
                    composer, 432, 120);
            LayoutWeightElement element = new LayoutWeightElement(1.0F, true);
            ArrangementAlignment columnAlignment = new ArrangementAlignment(0);
            ColumnPolicy columnPolicy = ColumnPolicies.columnMeasurePolicy(new SpacedArrangement(6.0F, true, columnAlignment), Alignments.start, composer, 6);
            int columnKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalsMap columnLocals = composer.getCurrentCompositionLocalMap();
            UiModifier columnModifier = ComposeHelpers.materialize(composer, element);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeUpdaters.set(composer, setMeasurePolicy, columnPolicy);
            ComposeUpdaters.set(composer, setLocalMap, columnLocals);
            if (composer.inserting || !CoreHelpers.areEqual(composer.rememberedValue(), columnKeyHash)) {
                CommonHelpers.applyCompositeKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash);
            }
            ComposeUpdaters.set(composer, setModifier, columnModifier);
            // Title with a gradient brush
            String title = ComposeResources.stringResource(titleRes, composer);
            Object defaultStyle = TextStyleSpec.defaultStyle;
            ColorBox[] gradientColors = new ColorBox[2];
            long gradientStart = ColorBox.primary;
            gradientColors[0] = new ColorBox(gradientStart);
            long gradientEnd = AppColors.ProfileTextGradientEnd;
            gradientColors[1] = new ColorBox(gradientEnd);
            // Two-stop gradient from primary to ProfileTextGradientEnd. It is passed through the
            // style, and the colour argument stays 0L.
            GradientBrush brush = BrushFactory.linearGradient(ListHelpers.listOf(gradientColors));
            long titleSize = TextUnits.sp(16);
            FontWeightSpec titleWeight = FontWeightSpec.emphasis;
            TextComposables.text(title, null, 0L, 0L, null, 0L, null, 0L, 2, false, 1, 0, new TextStyleSpec(brush, titleSize, titleWeight, 33554418), composer, 0, 3120,
                    55294);
            TextComposables.text(subtitle, null, AppColors.ProfileMemberCardSubtitleColor, TextUnits.sp(13), null, 0L, null, 0L, 0, false, 1, 0, null, composer, 3072, 3072, 122866);
            composer.end(true);
            composer.end(true);
            // Closes the column, the row and the box, innermost first.
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new MemberCardRecompose(isMember, expireTime, onClick, changed);
        }
    }
}
