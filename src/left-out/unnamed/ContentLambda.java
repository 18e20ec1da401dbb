package unnamed;

/**
 * Here: the library part of this R8-merged lambda class (src/main/java/unnamed/ContentLambda.java keeps the
 * app's bodies: the consent page and the QR payment card). Kind 1 is foundation's LazyLayout content lambda
 * (LazyLayoutHost); the real library brings its own, so this part is not built.
 */
public final class ContentLambda implements TwoArgFunction {
    public final int kind;
    public final NoArgFunction host;
    public final Object first;
    public final Object second;
    public final Object third;

    public ContentLambda(NoArgFunction host, UiModifier modifier, ItemList items, ItemScopeState itemScope, int flags) {
        this.kind = 1;
        this.host = host;
        this.first = modifier;
        this.second = items;
        this.third = itemScope;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        UnitResult unit = UnitResult.instance;
        switch (this.kind) {
            case 1: {
                // This branch does not read `obj2`. The changed flags come from
                // `ChangedFlags.update(1)` instead, and the work is delegated to `LazyLayoutHost`
                // with the stored host, modifier, items and scope.
                UiModifier modifier = (UiModifier) this.first;
                ItemList items = (ItemList) this.second;
                ItemScopeState itemScope = (ItemScopeState) this.third;
                UiComposer composer = (UiComposer) obj;
                int changed = ChangedFlags.update(1);
                UiHelpersKt.LazyLayoutHost(this.host, modifier, items, itemScope, composer, changed);
                return unit;
            }
            default:
                throw new IllegalStateException();
        }
    }
}
