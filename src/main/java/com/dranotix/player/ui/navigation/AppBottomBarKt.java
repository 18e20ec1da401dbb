package com.dranotix.player.ui.navigation;

import androidx.compose.foundation.BorderModifierNodeElement;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.a;
import androidx.compose.foundation.layout.c;

import unnamed.Alignments;
import unnamed.AppStrings;
import unnamed.BaseColors;
import unnamed.Boxes;
import unnamed.ChangedFlags;
import unnamed.ColorOps;
import unnamed.ColumnMeasurePolicies;
import unnamed.ColumnPolicy;
import unnamed.Composer;
import unnamed.ComposerDefaults;
import unnamed.ComposerImpl;
import unnamed.CornerShapes;
import unnamed.CoroutineLauncher;
import unnamed.EmptyMarker;
import unnamed.FlowHelpers;
import unnamed.Function0;
import unnamed.HorizontalAlignment;
import unnamed.KeyHashSetter;
import unnamed.KeyHashUpdater;
import unnamed.LayoutUtils;
import unnamed.LocalValueMap;
import unnamed.MessageBuilder;
import unnamed.ModifierCompanion;
import unnamed.NodeFactory;
import unnamed.NodeSetters;
import unnamed.ObjectUtils;
import unnamed.RestartScope;
import unnamed.RoundedShape;
import unnamed.RowMeasurePolicies;
import unnamed.RowPolicy;
import unnamed.SolidColorBrush;
import unnamed.StringResources;
import unnamed.TabClickAction;
import unnamed.TabIconContent;
import unnamed.TextUnits;
import unnamed.Texts;
import unnamed.UiModifier;
import unnamed.UnitValue;
import unnamed.VerticalAlignment;

public final class AppBottomBarKt {
   public static final void AppBottomBar(AppNavigator navigator, UiModifier modifier, Composer composer, int changed, int defaults) {
      int dirty = changed;
      ComposerImpl composerImpl = (ComposerImpl)composer;
      // The group key must stay constant across recompositions so the composer matches this call
      // to its earlier slot-table entry.
      composerImpl.startRestartGroup(-2038768968);
      // Each parameter owns a 3-bit slot in changed, starting at bit 1: navigator uses 0x6 and
      // modifier uses 0x30. A zero slot means the caller did not know, so the value is compared
      // here.
      if ((changed & 6) == 0) {
         dirty = (composerImpl.changedInstance(navigator) ? 4 : 2) | changed;
      }

      // Bit 1 of defaults means the caller omitted modifier; an omitted value counts as unchanged
      // (0x30 below).
      int modifierDefault = defaults & 2;
      UiModifier resolvedModifier;
      if (modifierDefault != 0) {
         dirty |= 0x30;
         resolvedModifier = modifier;
      } else if ((changed & 0x30) == 0) {
         resolvedModifier = modifier;
         dirty |= composerImpl.changed(modifier) ? 32 : 16;
      } else {
         resolvedModifier = modifier;
      }

      // Skips the body when none of the inputs changed
      if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
         if (modifierDefault != 0) {
            // The default is substituted only when the body runs; the restart lambda passes the
            // same defaults, so a restart resolves it again.
            resolvedModifier = ModifierCompanion.INSTANCE;
         }

         float weight = 1.0F;
         UiModifier background = androidx.compose.foundation.a.b(CoroutineLauncher.clip(c.d(a.j(c.c(resolvedModifier, 1.0F), 16.0F, 8.0F), 59.0F), CornerShapes.rounded(100.0F)),
               ColorOps.barBackground, FlowHelpers.rectangleShape);
         long borderColor = ColorOps.barBorder;
         // Uses the same 100 radius as the clip above so the border follows the clipped outline.
         RoundedShape borderShape = CornerShapes.rounded(100.0F);
         SolidColorBrush borderBrush = new SolidColorBrush(borderColor);
         UiModifier rowModifier = a.i(background.then(new BorderModifierNodeElement(1.0F, borderBrush, borderShape)), 16.0F);
         VerticalAlignment verticalAlignment = Alignments.centerVertically;
         RowPolicy rowPolicy = RowMeasurePolicies.create(LayoutUtils.start, verticalAlignment, composerImpl, 48);
         // The key hash is written to the node only on first insertion or when it differs from the
         // remembered one, which avoids redundant node updates.
         int hashCode = Long.hashCode(composerImpl.compoundKeyHash);
         LocalValueMap localMap = composerImpl.currentLocalMap();
         UiModifier materialized = FlowHelpers.materializeModifier(composerImpl, rowModifier);
         NodeFactory factory = NodeSetters.constructor;
         composerImpl.startReusableNode();
         // A node is created only while inserting; on recomposition the existing node is reused
         // and only its properties are reset below.
         if (composerImpl.inserting) {
            composerImpl.createNode(factory);
         } else {
            composerImpl.useNode();
         }

         LayoutUtils.set(composerImpl, NodeSetters.setMeasurePolicy, rowPolicy);
         LayoutUtils.set(composerImpl, NodeSetters.setLocalMap, localMap);
         KeyHashSetter keyHashSetter = NodeSetters.setKeyHash;
         if (composerImpl.inserting || !ObjectUtils.areEqual(composerImpl.rememberedValue(), hashCode)) {
            KeyHashUpdater.update(hashCode, composerImpl, hashCode, keyHashSetter);
         }

         LayoutUtils.set(composerImpl, NodeSetters.setModifier, materialized);
         boolean homeSelected = ObjectUtils.areEqual(navigator.getTopLevelKey(), Home.INSTANCE);
         String homeLabel = StringResources.stringResource(AppStrings.tab_home, composerImpl);
         // The weight is the constant 1, so this check never throws.
         if (!(1.0F > 0.0)) {
            MessageBuilder.throwIllegalArgument("invalid weight; must be greater than zero");
         }

         // Both tabs get weight 1 with fill, so they split the row width equally.
         LayoutWeightElement homeWeight = new LayoutWeightElement(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true);
         // The click action is remembered and rebuilt only when the navigator instance changes, so
         // TabItem receives the same onClick object and can skip.
         boolean homeInvalid = composerImpl.changedInstance(navigator);
         Object homeClick = composerImpl.rememberedValue();
         EmptyMarker empty = ComposerDefaults.empty;
         if (homeInvalid || homeClick == empty) {
            homeClick = new TabClickAction(navigator, 0);
            composerImpl.updateRememberedValue(homeClick);
         }

         Function0 onHomeClick = (Function0)homeClick;
         ComposableSingletons$AppBottomBarKt singletons = ComposableSingletons$AppBottomBarKt.INSTANCE;
         // 24576 = 0x6000 fills the icon slot in TabItem's changed mask, so TabItem never compares
         // the singleton icon lambda.
         TabItem(homeSelected, homeLabel, homeWeight, onHomeClick, singletons.getLambda$_2089831895$app(), composerImpl, 24576, 0);
         boolean profileSelected = ObjectUtils.areEqual(navigator.getTopLevelKey(), Profile.INSTANCE);
         String profileLabel = StringResources.stringResource(AppStrings.tab_profile, composerImpl);
         if (!(1.0F > 0.0)) {
            MessageBuilder.throwIllegalArgument("invalid weight; must be greater than zero");
         }

         // weight is 1.0F, so this matches homeWeight exactly.
         LayoutWeightElement profileWeight = new LayoutWeightElement(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : weight, true);
         boolean profileInvalid = composerImpl.changedInstance(navigator);
         Object profileClick = composerImpl.rememberedValue();
         if (profileInvalid || profileClick == empty) {
            // Shares the remembered slot sequence with the home action; the order of these
            // remember calls must not change between compositions.
            profileClick = new TabClickAction(navigator, 1);
            composerImpl.updateRememberedValue(profileClick);
         }

         TabItem(profileSelected, profileLabel, profileWeight, (Function0)profileClick, singletons.getLambda$1924128338$app(), composerImpl, 24576, 0);
         // Closes the reusable node opened by startReusableNode above.
         composerImpl.end(true);
      } else {
         // Keeps the previously emitted UI untouched when no input changed.
         composerImpl.skipToGroupEnd();
      }

      RestartScope scope = composerImpl.endRestartGroup();
      // A null scope means this group read no observable state and cannot be restarted alone.
      if (scope != null) {
         UiModifier finalModifier = resolvedModifier;
         // Re-runs this composable with the same arguments on recomposition
         scope.block = (restartComposer, restartFlags) -> restartAppBottomBar(navigator, finalModifier, changed, defaults, (Composer)restartComposer, (Integer)restartFlags);
      }
   }

   private static final UnitValue AppBottomBar$lambda$0$0$0(AppNavigator navigator) {
      navigator.switchTab(Home.INSTANCE);
      return UnitValue.INSTANCE;
   }

   private static final UnitValue AppBottomBar$lambda$0$1$0(AppNavigator navigator) {
      navigator.switchTab(Profile.INSTANCE);
      return UnitValue.INSTANCE;
   }

   private static final UnitValue AppBottomBar$lambda$1(AppNavigator navigator, UiModifier modifier, int changed, int defaults, Composer composer, int flags) {
      // Bit 0 is ORed in so that shouldExecute sees a forced run and the body re-executes on
      // restart.
      AppBottomBar(navigator, modifier, composer, ChangedFlags.update(changed | 1), defaults);
      return UnitValue.INSTANCE;
   }

   private static final void TabItem(boolean selected, String label, UiModifier modifier, Function0 onClick, TabIconContent icon, Composer composer, int changed, int defaults) {
      int dirty = changed;
      ComposerImpl composerImpl = (ComposerImpl)composer;
      // Constant group key, separate from AppBottomBar's, for the same slot-table matching.
      composerImpl.startRestartGroup(-804298166);
      if ((changed & 6) == 0) {
         dirty = (composerImpl.changedBoolean(selected) ? 4 : 2) | changed;
      }

      if ((changed & 0x30) == 0) {
         dirty |= composerImpl.changed(label) ? 32 : 16;
      }

      // modifier is the third parameter, so its default flag is bit 2 of defaults and its changed
      // slot is 0x180.
      int modifierDefault = defaults & 4;
      UiModifier resolvedModifier;
      if (modifierDefault != 0) {
         dirty |= 0x180;
         resolvedModifier = modifier;
      } else if ((changed & 0x180) == 0) {
         resolvedModifier = modifier;
         dirty |= composerImpl.changed(modifier) ? 256 : 128;
      } else {
         resolvedModifier = modifier;
      }

      // onClick and icon are compared by instance, not by equality.
      if ((changed & 0xc00) == 0) {
         dirty |= composerImpl.changedInstance(onClick) ? 2048 : 1024;
      }

      if ((changed & 0x6000) == 0) {
         dirty |= composerImpl.changedInstance(icon) ? 16384 : 8192;
      }

      // Skips the body when none of the inputs changed
      if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x2493) != 9362)) {
         UiModifier emptyModifier = ModifierCompanion.INSTANCE;
         if (modifierDefault != 0) {
            resolvedModifier = emptyModifier;
         }

         // The label colour depends only on selected, so a selection change alone recomposes it.
         long textColor = selected ? ColorOps.selectedColor : ColorOps.unselectedColor;
         UiModifier clickable = androidx.compose.foundation.a.d(resolvedModifier.then(c.c), false, null, onClick, 15);
         HorizontalAlignment horizontalAlignment = Alignments.centerHorizontally;
         ColumnPolicy columnPolicy = ColumnMeasurePolicies.create(LayoutUtils.center, horizontalAlignment, composerImpl, 54);
         int hashCode = Long.hashCode(composerImpl.compoundKeyHash);
         LocalValueMap localMap = composerImpl.currentLocalMap();
         UiModifier materialized = FlowHelpers.materializeModifier(composerImpl, clickable);
         NodeFactory factory = NodeSetters.constructor;
         composerImpl.startReusableNode();
         if (composerImpl.inserting) {
            composerImpl.createNode(factory);
         } else {
            composerImpl.useNode();
         }

         LayoutUtils.set(composerImpl, NodeSetters.setMeasurePolicy, columnPolicy);
         LayoutUtils.set(composerImpl, NodeSetters.setLocalMap, localMap);
         KeyHashSetter keyHashSetter = NodeSetters.setKeyHash;
         if (composerImpl.inserting || !ObjectUtils.areEqual(composerImpl.rememberedValue(), hashCode)) {
            KeyHashUpdater.update(hashCode, composerImpl, hashCode, keyHashSetter);
         }

         LayoutUtils.set(composerImpl, NodeSetters.setModifier, materialized);
         // Passes selected's slot (0xe) in the icon's first slot and moves the icon's own slot
         // (bits 13-15) down by 9 into the second slot; e.g. dirty 0x6000 gives 0x30.
         icon.invoke(selected, composerImpl, dirty & 0xe | dirty >> 9 & 0x70);
         ObjectUtils.spacer(composerImpl, c.i(emptyModifier, 4.0F));
         // dirty >> 3 & 0xe moves label's slot (0x70) into Text's first slot; 0xc00 marks the
         // fourth argument, the 12sp size, as static.
         Texts.text(label, null, textColor, TextUnits.sp(12), null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, dirty >> 3 & 0xe | 0xc00, 0, 131058);
         ObjectUtils.spacer(composerImpl, c.i(emptyModifier, 4.0F));
         // Selection indicator below the label
         Boxes.box(androidx.compose.foundation.a.b(CoroutineLauncher.clip(c.j(emptyModifier, 12.0F, 3.0F), CornerShapes.rounded(31.0F)), selected ? ColorOps.selectedColor : BaseColors.indicatorIdle, FlowHelpers.rectangleShape), composerImpl,
               0);
         composerImpl.end(true);
      } else {
         composerImpl.skipToGroupEnd();
      }

      RestartScope scope = composerImpl.endRestartGroup();
      if (scope != null) {
         UiModifier finalModifier = resolvedModifier;
         // Re-runs this composable with the same arguments on recomposition
         scope.block = (restartComposer, restartFlags) -> restartTabItem(selected, label, finalModifier, onClick, icon, changed, defaults, (Composer)restartComposer, (Integer)restartFlags);
      }
   }

   private static final UnitValue TabItem$lambda$1(boolean selected, String label, UiModifier modifier, Function0 onClick, TabIconContent icon, int changed, int defaults, Composer composer, int flags) {
      TabItem(selected, label, modifier, onClick, icon, composer, ChangedFlags.update(changed | 1), defaults);
      return UnitValue.INSTANCE;
   }

   /**
    * Public entry points that delegate to the private click and restart bodies above.
    */
   public static UnitValue onProfileTabClick(AppNavigator navigator) {
      return AppBottomBar$lambda$0$1$0(navigator);
   }

   public static UnitValue restartTabItem(boolean selected, String label, UiModifier modifier, Function0 onClick, TabIconContent icon, int changed, int defaults, Composer composer, int flags) {
      return TabItem$lambda$1(selected, label, modifier, onClick, icon, changed, defaults, composer, flags);
   }

   public static UnitValue restartAppBottomBar(AppNavigator navigator, UiModifier modifier, int changed, int defaults, Composer composer, int flags) {
      return AppBottomBar$lambda$1(navigator, modifier, changed, defaults, composer, flags);
   }

   public static UnitValue onHomeTabClick(AppNavigator navigator) {
      return AppBottomBar$lambda$0$0$0(navigator);
   }
}
