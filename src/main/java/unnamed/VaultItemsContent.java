package unnamed;

import kotlin.jvm.functions.Function4;
import androidx.compose.runtime.State;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.foundation.lazy.grid.LazyGridScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.functions.Function1;
import android.content.Context;

import com.dranotix.player.ui.navigation.AppNavigator;
import com.dranotix.player.ui.navigation.VaultItemList;
import com.dranotix.player.ui.vault.VaultItemListViewModel;

import java.util.List;

/**
 * Fills a lazy grid or a lazy list with one row per vault item in the current UI state. The index
 * picks the layout: 0 expects a LazyGridScope, and any other value a LazyListScope. Each branch
 * reads the item list from the state and builds a key function and a content-type function over
 * that list. It then registers a composable row renderer that shares the view model, navigator,
 * context and state, passing 0 for grid rows and 1 for list rows.
 */
public final class VaultItemsContent implements Function1 {
   public final State state;
   public final VaultItemListViewModel viewModel;
   public final AppNavigator navigator;
   public final Context context;
   public final VaultItemList items;
   /**
    * Selects the branch in invoke: 0 for the grid scope, anything else for the list scope.
    */
   public final int index;

   public VaultItemsContent(State state, VaultItemListViewModel viewModel, AppNavigator navigator, Context context, VaultItemList items, int index) {
      this.index = index;
      this.state = state;
      this.viewModel = viewModel;
      this.navigator = navigator;
      this.context = context;
      this.items = items;
   }

   @Override
   public final Object invoke(Object arg) {
      switch (index) {
         case 0: {
            LazyGridScope scope = (LazyGridScope) arg;
            // The list is read from the state on each call, so the item count and helper functions
            // reflect the value at that moment; the state must hold a VaultItemUiState or the cast
            // fails.
            List list = ((VaultItemUiState) this.state.getValue()).items;
            IdentityKeyFactory keyFactory = new IdentityKeyFactory(7);
            int size = list.size();
            ItemLayoutFactory typeFunction = new ItemLayoutFactory(9, keyFactory, list);
            ItemTypeFunction keyFunction = new ItemTypeFunction(3, list);
            VaultItemRowContent rowContent = new VaultItemRowContent(list, this.viewModel, this.navigator, this.context, this.items, this.state, 0);
            ComposableLambda content = ComposableLambdaKt.composableLambdaInstance(-1117249557, true, rowContent);
            // Arguments follow the grid API order: item count, key function, null span so each
            // item takes the default span, content-type function, then the row content.
            scope.items(size, typeFunction, null, keyFunction, (Function4) content);
            return UnitValue.INSTANCE;
         }
         default: {
            LazyListScope scope = (LazyListScope) arg;
            List list = ((VaultItemUiState) this.state.getValue()).items;
            IdentityKeyFactory keyFactory = new IdentityKeyFactory(6);
            int size = list.size();
            ItemLayoutFactory typeFunction = new ItemLayoutFactory(10, keyFactory, list);
            ItemTypeFunction keyFunction = new ItemTypeFunction(4, list);
            VaultItemRowContent rowContent = new VaultItemRowContent(list, this.viewModel, this.navigator, this.context, this.items, this.state, 1);
            // The list API has no span parameter, so the key and content-type functions follow the
            // count directly.
            scope.items(size, typeFunction, keyFunction, (Function4) ComposableLambdaKt.composableLambdaInstance(802480018, true, rowContent));
            return UnitValue.INSTANCE;
         }
      }
   }
}
