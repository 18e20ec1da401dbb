package unnamed;

import android.content.Context;

import com.dranotix.player.ui.navigation.AppNavigator;
import com.dranotix.player.ui.navigation.VaultItemList;
import com.dranotix.player.ui.vault.VaultItemListViewModel;

import java.util.List;

/**
 * One class serves two list builders. The index given at construction picks the branch, and the
 * type that invoke expects depends on it.
 */
public final class VaultItemsContent implements Function1 {
   public final MutableState state;
   public final VaultItemListViewModel viewModel;
   public final AppNavigator navigator;
   public final Context context;
   public final VaultItemList items;
   public final int index;

   public VaultItemsContent(MutableState state, VaultItemListViewModel viewModel, AppNavigator navigator, Context context, VaultItemList items, int index) {
      this.index = index;
      this.state = state;
      this.viewModel = viewModel;
      this.navigator = navigator;
      this.context = context;
      this.items = items;
   }

   @Override
   public final Object invoke(Object arg) {
      // With 0 the argument must be a LazyListScope. With any other value it must be a
      // LazyItemState, or the cast fails.
      switch (index) {
         case 0: {
            LazyListScope scope = (LazyListScope) arg;
            // Reads the items when invoke runs, so the rows follow the state as it is at that
            // moment.
            List list = ((VaultItemUiState) this.state.getValue()).items;
            IdentityKeyFactory keyFactory = new IdentityKeyFactory(7);
            int size = list.size();
            ItemLayoutFactory typeFunction = new ItemLayoutFactory(9, keyFactory, list);
            ItemTypeFunction keyFunction = new ItemTypeFunction(3, list);
            VaultItemRowContent rowContent = new VaultItemRowContent(list, this.viewModel, this.navigator, this.context, this.items, this.state, 0);
            ComposableLambda content = new ComposableLambda(-1117249557, rowContent, true);
            // Registers one interval holding one row per item in the list. The row content is told
            // which branch created it.
            scope.intervalContent.addInterval(size, new LazyItemsInterval(typeFunction, LazyListScope.contentType, keyFunction, content));
            return UnitValue.INSTANCE;
         }
         default: {
            LazyItemState scope = (LazyItemState) arg;
            List list = ((VaultItemUiState) this.state.getValue()).items;
            IdentityKeyFactory keyFactory = new IdentityKeyFactory(6);
            int size = list.size();
            ItemLayoutFactory typeFunction = new ItemLayoutFactory(10, keyFactory, list);
            ItemTypeFunction keyFunction = new ItemTypeFunction(4, list);
            VaultItemRowContent rowContent = new VaultItemRowContent(list, this.viewModel, this.navigator, this.context, this.items, this.state, 1);
            scope.items(size, typeFunction, keyFunction, new ComposableLambda(802480018, rowContent, true));
            return UnitValue.INSTANCE;
         }
      }
   }
}
