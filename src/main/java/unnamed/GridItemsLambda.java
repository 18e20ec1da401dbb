package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;

/** The photo pager's page (kind 2): the photo of the list state's item at the page index. */
public final class GridItemsLambda implements Function4 {
    public final int kind;
    public final State listState;

    public GridItemsLambda(int kind, State listState) {
        this.kind = kind;
        this.listState = listState;
    }

    @Override
    public final Object invoke(Object scope, Object page, Object composer, Object changed) {
        VaultListState list = (VaultListState) this.listState.getValue();
        MediaPartsKt.PhotoPage(list.items.get((Integer) page), (Composer) composer, 0);
        return Unit.INSTANCE;
    }
}
