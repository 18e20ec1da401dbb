/*
 * Zero-argument function that reads a float state on each invoke and returns, as a boxed Boolean,
 * whether the value is strictly greater than zero. So 0, negative values and NaN give false. Every
 * value of a runs the same test.
 */
package unnamed;

import androidx.compose.runtime.FloatState;
import androidx.compose.runtime.State;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final /* synthetic */ class PositiveFloatCheck extends Lambda implements Function0 {
    public final /* synthetic */ int a;
    public final /* synthetic */ State b;
    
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
