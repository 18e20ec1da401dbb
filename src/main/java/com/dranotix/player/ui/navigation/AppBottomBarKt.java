/*
 * Draws the app's two-tab bottom bar, Home and Profile, as a Compose row inside a rounded,
 * bordered pill. AppBottomBar reads the navigator's top-level key to mark the selected tab. It
 * gives each TabItem a remembered click action built from the navigator. TabItem lays out the
 * icon, the label and a small indicator in a centered column. Both functions compute dirty change
 * bits from their inputs, let the composer skip the body when nothing changed, and register a
 * restart lambda that calls the public restart bridge with the same arguments.
 */
package com.dranotix.player.ui.navigation;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.SizeKt;

import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.unit.TextUnitKt;
import com.dranotix.player.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import unnamed.BaseColors;
import unnamed.ColorOps;
import unnamed.TabClickAction;

import static unnamed.ComposeShims.*;

public final class AppBottomBarKt {
   /**
    * changed packs one slot per parameter (navigator in bits 1-3, modifier in bits 4-6) plus bit
    * 0. Bit 1 of defaults means the caller left modifier out.
    */
   public static final void AppBottomBar(AppNavigator navigator, Modifier modifier, Composer composer, int changed, int defaults) {
      int dirty = changed;
      Composer composerImpl = composer;
      composerImpl.startRestartGroup(-2038768968);
      if ((changed & 6) == 0) {
         // The slot is still unknown (bits 1-2 are zero), so the navigator is compared by
         // instance: 4 marks it changed, 2 marks it unchanged.
         dirty = (composerImpl.changedInstance(navigator) ? 4 : 2) | changed;
      }

      int modifierDefault = defaults & 2;
      Modifier resolvedModifier;
      if (modifierDefault != 0) {
         // A defaulted modifier counts as unchanged: 0x30 sets both modifier bits, and the skip
         // test below reads bit 4.
         dirty |= 0x30;
         resolvedModifier = modifier;
      } else if ((changed & 0x30) == 0) {
         resolvedModifier = modifier;
         dirty |= composerImpl.changed(modifier) ? 32 : 16;
      } else {
         resolvedModifier = modifier;
      }

      // Skips the body when none of the inputs changed
      if (composerImpl.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
         // Worked case: navigator unchanged (2) and modifier unchanged (16) give dirty & 0x13 ==
         // 18, so the first argument is false and the body may be skipped. Any 4 or 32 makes it
         // true. The default Modifier is put in place only here, inside the executed body.
         if (modifierDefault != 0) {
            resolvedModifier = Modifier.Companion;
         }

         float weight = 1.0F;
         // Modifier order sets the look. The outer padding (16, 8) lies outside the 59 height, and
         // the clip with the 100 radius comes before background, so the fill is rounded even
         // though background gets a rectangle.
         Modifier background = background(ClipKt.clip(height(padding(SizeKt.fillMaxWidth(resolvedModifier, 1.0F), 16.0F, 8.0F), 59.0F), RoundedCornerShape(100.0F)),
               ColorOps.barBackground, RectangleShapeKt.getRectangleShape());
         long borderColor = ColorOps.barBorder;
         Shape borderShape = RoundedCornerShape(100.0F);
         SolidColor borderBrush = SolidColor(borderColor);
         // The 1-wide border follows the same rounded shape, and the inner padding of 16 keeps the
         // tabs off it.
         Modifier rowModifier = padding(border(background, 1.0F, borderBrush, borderShape), 16.0F);
         Alignment.Vertical verticalAlignment = Alignment.Companion.getCenterVertically();
         MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), verticalAlignment, composerImpl, 48);
         int hashCode = Long.hashCode(composerImpl.getCompositeKeyHashCode());
         CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
         Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, rowModifier);
         Function0<ComposeUiNode> factory = ComposeUiNode.Companion.getConstructor();
         // Emits the Row's layout node: a new node is created while inserting, otherwise the
         // existing one is reused. The measure policy, composition locals and modifier are written
         // on every pass. The key hash is written only when inserting or when it differs from the
         // remembered one.
         composerImpl.startReusableNode();
         if (composerImpl.getInserting()) {
            composerImpl.createNode(factory);
         } else {
            composerImpl.useNode();
         }

         set(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), rowPolicy);
         set(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
         Function2<ComposeUiNode, Integer, Unit> keyHashSetter = ComposeUiNode.Companion.getSetCompositeKeyHash();
         if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), hashCode)) {
            composerImpl.updateRememberedValue(hashCode); composerImpl.apply(hashCode, keyHashSetter);
         }

         set(composerImpl, ComposeUiNode.Companion.getSetModifier(), materialized);
         // The Home tab is selected when the back stack's current top-level key equals
         // Home.INSTANCE.
         boolean homeSelected = Intrinsics.areEqual(navigator.getTopLevelKey(), Home.INSTANCE);
         String homeLabel = StringResources_androidKt.stringResource(R.string.tab_home, composerImpl, 0);
         if (!(1.0F > 0.0)) {
            throw new IllegalArgumentException("invalid weight; must be greater than zero");
         }

         // Each tab gets weight 1 with fill true, so Home and Profile split the row's width
         // evenly. The clamp to Float.MAX_VALUE never changes a weight of 1.
         LayoutWeightElement homeWeight = new LayoutWeightElement(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true);
         // The click action is remembered across recompositions. It is rebuilt only on first
         // composition (empty slot) or when a different navigator instance arrives, so TabItem
         // usually sees the same onClick and can skip.
         boolean homeInvalid = composerImpl.changedInstance(navigator);
         Object homeClick = composerImpl.rememberedValue();
         Object empty = Composer.Companion.getEmpty();
         if (homeInvalid || homeClick == empty) {
            homeClick = new TabClickAction(navigator, 0);
            composerImpl.updateRememberedValue(homeClick);
         }

         Function0 onHomeClick = (Function0)homeClick;
         ComposableSingletons$AppBottomBarKt singletons = ComposableSingletons$AppBottomBarKt.INSTANCE;
         // 24576 is 0x6000, which fills TabItem's icon slot. TabItem then does not compare the
         // icon and counts it as unchanged through bit 13.
         TabItem(homeSelected, homeLabel, homeWeight, onHomeClick, singletons.getHomeTabIconLambda(), composerImpl, 24576, 0);
         boolean profileSelected = Intrinsics.areEqual(navigator.getTopLevelKey(), Profile.INSTANCE);
         String profileLabel = StringResources_androidKt.stringResource(R.string.tab_profile, composerImpl, 0);
         if (!(1.0F > 0.0)) {
            throw new IllegalArgumentException("invalid weight; must be greater than zero");
         }

         // Same weight of 1 as the Home tab.
         LayoutWeightElement profileWeight = new LayoutWeightElement(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : weight, true);
         boolean profileInvalid = composerImpl.changedInstance(navigator);
         Object profileClick = composerImpl.rememberedValue();
         // This reads the next remembered slot after Home's, so the two actions occupy separate
         // slots in a fixed order. Reordering these calls would mix them up.
         if (profileInvalid || profileClick == empty) {
            profileClick = new TabClickAction(navigator, 1);
            composerImpl.updateRememberedValue(profileClick);
         }

         TabItem(profileSelected, profileLabel, profileWeight, (Function0)profileClick, singletons.getMineTabIconLambda(), composerImpl, 24576, 0);
         composerImpl.endNode();
      } else {
         // Nothing changed: the previous output of this group is kept as it is.
         composerImpl.skipToGroupEnd();
      }

      // endRestartGroup returns null when no restart scope was recorded for this group.
      ScopeUpdateScope scope = composerImpl.endRestartGroup();
      if (scope != null) {
         Modifier finalModifier = resolvedModifier;
         // Re-runs this composable with the same arguments on recomposition
         scope.updateScope((restartComposer, restartFlags) -> restartAppBottomBar(navigator, finalModifier, changed, defaults, (Composer)restartComposer, (Integer)restartFlags));
      }
   }

   /**
    * Home click body: moves the back stack to the Home top-level entry through switchTab.
    */
   private static final Unit AppBottomBar$lambda$0$0$0(AppNavigator navigator) {
      navigator.switchTab(Home.INSTANCE);
      return Unit.INSTANCE;
   }

   /**
    * Profile click body: moves the back stack to the Profile top-level entry.
    */
   private static final Unit AppBottomBar$lambda$0$1$0(AppNavigator navigator) {
      navigator.switchTab(Profile.INSTANCE);
      return Unit.INSTANCE;
   }

   /**
    * Restart entry: updateChangedFlags(changed | 1) sets bit 0 on the caller's flags, then
    * recomposes with the same navigator, modifier and defaults.
    */
   private static final Unit AppBottomBar$lambda$1(AppNavigator navigator, Modifier modifier, int changed, int defaults, Composer composer, int flags) {
      AppBottomBar(navigator, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
      return Unit.INSTANCE;
   }

   /**
    * Slots in changed: selected in bits 1-3, label 4-6, modifier 7-9, onClick 10-12, icon 13-15.
    * Bit 2 of defaults means modifier was left out.
    */
   private static final void TabItem(boolean selected, String label, Modifier modifier, Function0 onClick, ComposableLambda icon, Composer composer, int changed, int defaults) {
      int dirty = changed;
      Composer composerImpl = composer;
      composerImpl.startRestartGroup(-804298166);
      if ((changed & 6) == 0) {
         // selected and label are compared by value, onClick and icon by instance.
         dirty = (composerImpl.changed(selected) ? 4 : 2) | changed;
      }

      if ((changed & 0x30) == 0) {
         dirty |= composerImpl.changed(label) ? 32 : 16;
      }

      int modifierDefault = defaults & 4;
      Modifier resolvedModifier;
      if (modifierDefault != 0) {
         // 0x180 marks a defaulted modifier as unchanged for the skip test.
         dirty |= 0x180;
         resolvedModifier = modifier;
      } else if ((changed & 0x180) == 0) {
         resolvedModifier = modifier;
         dirty |= composerImpl.changed(modifier) ? 256 : 128;
      } else {
         resolvedModifier = modifier;
      }

      if ((changed & 0xc00) == 0) {
         dirty |= composerImpl.changedInstance(onClick) ? 2048 : 1024;
      }

      if ((changed & 0x6000) == 0) {
         dirty |= composerImpl.changedInstance(icon) ? 16384 : 8192;
      }

      // Skips the body when none of the inputs changed
      if (composerImpl.shouldExecute((dirty & 0x2493) != 9362, dirty & 1)) {
         // Worked skip test: all five inputs unchanged give 2+16+128+1024+8192 = 9362 = 0x2492.
         // That is the only value of dirty & 0x2493 that lets the composer skip the body.
         Modifier emptyModifier = Modifier.Companion;
         if (modifierDefault != 0) {
            resolvedModifier = emptyModifier;
         }

         // A selected tab uses selectedColor for both label and indicator. An unselected tab uses
         // unselectedColor for the label and indicatorIdle for the indicator.
         long textColor = selected ? ColorOps.selectedColor : ColorOps.unselectedColor;
         // The whole cell, filled to its weighted size, is the click target.
         Modifier clickable = clickable(SizeKt.fillMaxSize(resolvedModifier, 1.0F), onClick);
         Alignment.Horizontal horizontalAlignment = Alignment.Companion.getCenterHorizontally();
         MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getCenter(), horizontalAlignment, composerImpl, 54);
         // Same node emission as the bar's Row, here with a centered column policy.
         int hashCode = Long.hashCode(composerImpl.getCompositeKeyHashCode());
         CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
         Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, clickable);
         Function0<ComposeUiNode> factory = ComposeUiNode.Companion.getConstructor();
         composerImpl.startReusableNode();
         if (composerImpl.getInserting()) {
            composerImpl.createNode(factory);
         } else {
            composerImpl.useNode();
         }

         set(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), columnPolicy);
         set(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
         Function2<ComposeUiNode, Integer, Unit> keyHashSetter = ComposeUiNode.Companion.getSetCompositeKeyHash();
         if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), hashCode)) {
            composerImpl.updateRememberedValue(hashCode); composerImpl.apply(hashCode, keyHashSetter);
         }

         set(composerImpl, ComposeUiNode.Companion.getSetModifier(), materialized);
         // The icon receives selected plus change bits: selected's slot passes through as bits
         // 1-3, and the icon's own slot moves down from bits 13-15 to bits 4-6.
         icon.invoke(selected, composerImpl, dirty & 0xe | dirty >> 9 & 0x70);
         SpacerKt.Spacer(size(emptyModifier, 4.0F), composerImpl, 0);
         // Label at 12 sp. Label's bits shift from 4-6 down to Text's first slot, and 0xc00 fills
         // Text's fourth slot.
         Text(label, emptyModifier, textColor, TextUnitKt.getSp(12), composerImpl, dirty >> 3 & 0xe | 0xc00);
         SpacerKt.Spacer(size(emptyModifier, 4.0F), composerImpl, 0);
         // Selection indicator below the label
         BoxKt.Box(background(ClipKt.clip(size(emptyModifier, 12.0F, 3.0F), RoundedCornerShape(31.0F)), selected ? ColorOps.selectedColor : BaseColors.indicatorIdle, RectangleShapeKt.getRectangleShape()), composerImpl,
               0);
         composerImpl.endNode();
      } else {
         composerImpl.skipToGroupEnd();
      }

      ScopeUpdateScope scope = composerImpl.endRestartGroup();
      if (scope != null) {
         Modifier finalModifier = resolvedModifier;
         // Re-runs this composable with the same arguments on recomposition
         scope.updateScope((restartComposer, restartFlags) -> restartTabItem(selected, label, finalModifier, onClick, icon, changed, defaults, (Composer)restartComposer, (Integer)restartFlags));
      }
   }

   private static final Unit TabItem$lambda$1(boolean selected, String label, Modifier modifier, Function0 onClick, ComposableLambda icon, int changed, int defaults, Composer composer, int flags) {
      TabItem(selected, label, modifier, onClick, icon, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
      return Unit.INSTANCE;
   }

   /**
    * Public bridge to the Profile click body.
    */
   public static Unit onProfileTabClick(AppNavigator navigator) {
      return AppBottomBar$lambda$0$1$0(navigator);
   }

   /**
    * Public bridge called by TabItem's restart lambda.
    */
   public static Unit restartTabItem(boolean selected, String label, Modifier modifier, Function0 onClick, ComposableLambda icon, int changed, int defaults, Composer composer, int flags) {
      return TabItem$lambda$1(selected, label, modifier, onClick, icon, changed, defaults, composer, flags);
   }

   /**
    * Public bridge called by AppBottomBar's restart lambda.
    */
   public static Unit restartAppBottomBar(AppNavigator navigator, Modifier modifier, int changed, int defaults, Composer composer, int flags) {
      return AppBottomBar$lambda$1(navigator, modifier, changed, defaults, composer, flags);
   }

   /**
    * Public bridge to the Home click body.
    */
   public static Unit onHomeTabClick(AppNavigator navigator) {
      return AppBottomBar$lambda$0$0$0(navigator);
   }
}
