/*
 * Continuation for SuspendOps.execute: on resume it stores the result, sets the sign bit of label
 * and calls execute again with itself.
 */
package unnamed;

public final class SuspendInvoker extends CoroutineContinuation {
    public PipelineScope pipeline;
    public Object result;
    public int label;

    public SuspendInvoker(ContinuationHandle continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return SuspendOps.execute(null, this);
    }
}
