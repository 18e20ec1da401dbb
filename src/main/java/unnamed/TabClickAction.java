package unnamed;

import com.dranotix.player.ui.navigation.AppBottomBarKt;
import com.dranotix.player.ui.navigation.AppNavigator;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The bottom bar's tab click: kind 0 selects Home, kind 1 Profile, on the navigator it was made with.
 */
public final class TabClickAction implements Function0<Unit> {
   private final AppNavigator navigator;
   private final int kind;

   public TabClickAction(AppNavigator navigator, int kind) {
      this.navigator = navigator;
      this.kind = kind;
   }

   @Override
   public Unit invoke() {
      return this.kind == 0 ? AppBottomBarKt.onHomeTabClick(this.navigator) : AppBottomBarKt.onProfileTabClick(this.navigator);
   }
}
