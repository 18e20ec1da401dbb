/*
 * A two-argument function that uses its first argument as the Composer and reads the second only
 * as a Number whose value it discards. It then forwards its five stored values, the composer and
 * the recomputed flags to a.d, and returns Unit.
 */
package unnamed;

public final class AnimatedContentLambda extends AbstractLambda implements Function2 {

    public final Function1 enter;

    public final EnterSpec exit;

    public final PairHolder content;

    public final ExitSpec modifier;

    public final Modifier2 label;

    public final int flags;

    public AnimatedContentLambda(final PairHolder content, final Function1 transitionScopeContentLambda, final EnterSpec o, final ExitSpec animatedContentMeasureModifier, final Modifier2 animatedContentMeasurePolicy, final int i) {
        super(2);
        this.content = content;
        this.enter = transitionScopeContentLambda;
        this.exit = o;
        this.modifier = animatedContentMeasureModifier;
        this.label = animatedContentMeasurePolicy;
        this.flags = i;
    }

    @Override
    public Object invoke(final Object o, final Object i) {
        final Composer composer = (Composer) o;

        ((Number) i).intValue();
        // The lowest bit is set before updateChangedFlags runs, so stored flags of 6 go in as 7.
        final int n = ComposeUtils.updateChangedFlags(this.flags | 0x1);

        androidx.compose.animation.a.d(this.content, this.enter, this.exit, this.modifier, this.label, composer, n);
        return Unit.INSTANCE;
    }

}
