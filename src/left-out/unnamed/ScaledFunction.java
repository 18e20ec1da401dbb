/*
 * A single Function1 type whose behavior the arity field selects, with each branch using factor
 * and the context object. Arity 0 rebuilds a TransitionSpec using the factor, 1 publishes a
 * progress value as semantics, and any other value drives an animation frame whose time is scaled
 * by factor.
 */
package unnamed;

public final class ScaledFunction implements Function1 {
   public final float factor;
   public final Object context;
   public final int arity;

   public ScaledFunction(float factor, ValueRange context) {
      this(factor, 1, context);
   }

   public ScaledFunction(float factor, int arity, Object context) {
      this.arity = arity;
      this.context = context;
      this.factor = factor;
   }

   @Override
   public final Object invoke(Object input) {
      switch (this.arity) {
         case 0: {
            Function1 transform = (Function1)this.context;
            TransitionScope scope = (TransitionScope)input;
            // The transform runs twice on the same scope: enter comes from the first result and
            // exit from the second.
            return new TransitionSpec(((TransitionSpec)transform.invoke(scope)).enter, ((TransitionSpec)transform.invoke(scope)).exit, factor, null);
         }
         case 1: {
            ValueRange range = (ValueRange)this.context;
            SemanticsReceiver receiver = (SemanticsReceiver)input;
            // factor goes through coerceIn with the range and is stored under PROGRESS_RANGE
            // together with that range.
            RangeInfo rangeInfo = new RangeInfo(((Number)LazyListMeasurer.coerceIn(factor, range)).floatValue(), range);
            PropertyRef[] properties = SemanticsAccessors.properties;
            SemanticsKey key = SemanticsKeys.PROGRESS_RANGE;
            PropertyRef property = SemanticsAccessors.properties[1];
            receiver.set(key, rangeInfo);
            return Unit.INSTANCE;
         }
         default: {
            PairHolder transition = (PairHolder)this.context;
            long frameTime = ((Long)input).longValue();
            boolean seeking = transition.isSeeking();
            PlaybackPosition startTime = transition.startTime;
            // Frames are ignored while the transition is seeking.
            if(!seeking) {
               // Long.MIN_VALUE marks an unset start, so the first frame records its time as the
               // start and flags the transition as running.
               if(startTime.getLong() == Long.MIN_VALUE) {
                  startTime.setLong(frameTime);
                  StateValue running = (StateValue)transition.transitionState.runningState;
                  ((MutableState3)running).setValue(Boolean.TRUE);
               }

               // Elapsed time is divided by factor and rounded: start 1000, frame 1500 and factor
               // 2 give 250. A factor of 0 leaves the time unscaled, and this is reported to
               // onFrame.
               long playTime = frameTime - startTime.getLong();
               if(factor != 0.0F) {
                  playTime = MathHelpers.roundToLong((double)playTime / (double)factor);
               }

               transition.setPlayTime(playTime);
               transition.onFrame(factor == 0.0F, playTime);
            }

            return Unit.INSTANCE;
         }
      }
   }
}
