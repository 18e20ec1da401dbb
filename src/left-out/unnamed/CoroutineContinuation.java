/*
 * Continuation base that stores its coroutine context and lazily wraps itself with the context's
 * interceptor, caching the wrapper so that later intercepted calls reuse it. releaseIntercepted
 * undoes this: it waits until a wrapper is no longer claimed, detaches any reusable child, and
 * then replaces the cache with a completion marker.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public abstract class CoroutineContinuation extends BaseContinuation {
   private final CoroutineContext _context;
   private transient Continuation<Object> intercepted;

   public CoroutineContinuation(Continuation completion) {
      // With no explicit context, the completion's context is inherited; a null completion leaves
      // the context null.
      this(completion, completion != null?completion.getContext():null);
   }

   public CoroutineContinuation(Continuation completion, CoroutineContext context) {
      super(completion);
      this._context = context;
   }

   @Override
   public CoroutineContext getContext() {
      CoroutineContext context = this._context;
      // getClass throws NullPointerException when no context was set.
      context.getClass();
      return context;
   }

   public final Continuation<Object> intercepted() {
      Continuation<Object> intercepted = this.intercepted;
      if(intercepted == null) {
         Interceptor interceptor = (Interceptor)this.getContext().get(ContextKeys.INTERCEPTOR_KEY);
         Continuation continuation;
         if(interceptor != null) {
            continuation = new InterceptedContinuation((Dispatcher)interceptor, this);
         } else {
            continuation = this;
         }

         this.intercepted = continuation;
         return continuation;
      } else {
         return intercepted;
      }
   }

   @Override
   public void releaseIntercepted() {
      Continuation<Object> intercepted = this.intercepted;
      // Only a wrapper built by intercepted needs releasing; an empty cache or the self case goes
      // straight to storing the marker.
      if(intercepted != null && intercepted != this) {
         ContextElement element = this.getContext().get(ContextKeys.INTERCEPTOR_KEY);
         element.getClass();
         Interceptor interceptor = (Interceptor)element;
         InterceptedContinuation dispatched = (InterceptedContinuation)intercepted;
         AtomicReferenceFieldUpdater updater = InterceptedContinuation.STATE;
         // spin until the reusable continuation is no longer claimed
         while(updater.get(dispatched) == Symbols.CLAIMED) {}
         Object state = updater.get(dispatched);
         ReusableContinuation reusable;
         if(state instanceof ReusableContinuation) {
            reusable = (ReusableContinuation)state;
         } else {
            reusable = null;
         }

         if(reusable != null) {
            reusable.detachChild();
         }
      }

      // The marker is non-null, so a later intercepted call returns it instead of building a new
      // wrapper.
      this.intercepted = CompletedMarker.INSTANCE;
   }
}
