package unnamed;

public final /* synthetic */ class PositiveFloatCheck extends AbstractLambda implements NoArgFunction {
    public final /* synthetic */ int a;
    public final /* synthetic */ ReadableState b;
    
    public /* synthetic */ PositiveFloatCheck(final FloatState b, final int a) {
        super(0);
        this.a = a;
        this.b = b;
    }
    
    @Override
    public final Object invoke() {
        switch (this.a) {
            default: {
                return ((Number)this.b.getValue()).floatValue() > 0.0f;
            }
            case 0: {
                return ((Number)this.b.getValue()).floatValue() > 0.0f;
            }
        }
    }
}
