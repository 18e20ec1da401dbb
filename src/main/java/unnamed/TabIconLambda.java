package unnamed;

import androidx.compose.runtime.Composer;

import com.dranotix.player.ui.navigation.ComposableSingletons$AppBottomBarKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * Body of a bottom-bar tab icon lambda: kind 0 draws the Home icon, kind 1 the Mine (Profile) icon.
 */
public final class TabIconLambda implements Function3<Boolean, Composer, Integer, Unit> {
   private final int kind;

   public TabIconLambda(int kind) {
      this.kind = kind;
   }

   @Override
   public Unit invoke(Boolean selected, Composer composer, Integer changed) {
      return this.kind == 0
            ? ComposableSingletons$AppBottomBarKt.homeTabIcon$lambda$0$homeTabIcon(selected, composer, changed)
            : ComposableSingletons$AppBottomBarKt.mineTabIcon$lambda$1$mineTabIcon(selected, composer, changed);
   }
}
