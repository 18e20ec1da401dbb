/*
 * Continuation for owner.fling: invokeSuspend stores the result, sets the sign bit of labelState,
 * then calls fling again with two zero arguments and itself.
 */
package unnamed;

public final class SuspendingContinuation extends CoroutineContinuation {
   public long offset;
   public int labelState;
   public Object result;
   public final FlingHandler owner;

   public SuspendingContinuation(FlingHandler owner, CoroutineContinuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.labelState |= Integer.MIN_VALUE;
      return this.owner.fling(0L, 0L, this);
   }
}
