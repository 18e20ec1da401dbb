package unnamed;

import kotlin.jvm.functions.Function2;

/** The photo viewer's index pill (kind 13): "i / n" as ScreenContentLambda2 kind 13 draws it. */
public final class SelectionBarLambda implements Function2 {
    public final int kind;
    public final Object pagerState;
    public final Object listState;

    public SelectionBarLambda(int kind, Object pagerState, Object listState) {
        this.kind = kind;
        this.pagerState = pagerState;
        this.listState = listState;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        return new ScreenContentLambda2(this.kind, this.pagerState, this.listState).invoke(composer, changed);
    }
}
