/*
 * Adapts a plain Executor into a coroutine dispatcher that also provides delays and timeouts.
 * dispatch hands each block to the executor. If the executor rejects it, the context receives a
 * CancellationException and the block still runs on IoScheduler. Delayed resumptions and timeouts
 * use the executor's own schedule when it is a ScheduledExecutorService. Otherwise, or when
 * scheduling is rejected, they go to DefaultDelayHolder.defaultExecutor. Two dispatchers are equal
 * only when they wrap the very same executor instance.
 */
package unnamed;

import java.util.concurrent.CancellationException;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class ExecutorDispatcher extends ExecutorCoroutineDispatcher implements Delay {
    public final Executor executor;

    public ExecutorDispatcher(Executor executor) {
        this.executor = executor;
        // Cancelled scheduled tasks are removed from the work queue right away
        if (executor instanceof ScheduledThreadPoolExecutor) {
            ((ScheduledThreadPoolExecutor) executor).setRemoveOnCancelPolicy(true);
        }
    }

    @Override
    public final void scheduleResumeAfterDelay(long timeMillis, CancellableResumption continuation) {
        Executor executor = this.executor;
        boolean isScheduled = executor instanceof ScheduledExecutorService;
        ScheduledFuture future = null;
        ScheduledExecutorService service;
        if (isScheduled) {
            service = (ScheduledExecutorService) executor;
        } else {
            service = null;
        }
        // If the executor is a ScheduledExecutorService, schedule the resumption task.
        if (service != null) {
            // The task holds this dispatcher and the continuation, and it is what the scheduled
            // executor fires after timeMillis milliseconds.
            IndexedRunnable resumeTask = new IndexedRunnable(5, this, continuation);
            CoroutineContext context = continuation.context;
            try {
                future = service.schedule(resumeTask, timeMillis, TimeUnit.MILLISECONDS);
            } catch (RejectedExecutionException e) {
                // The rejection reaches the context as a cancellation with the original exception
                // as its cause. future stays null, so the resumption falls through to the default
                // delay instead of being lost.
                CancellationException cancellation = new CancellationException("The task was rejected");
                cancellation.initCause(e);
                CoroutineExceptions.handleCoroutineException(context, cancellation);
            }
        }
        if (future != null) {
            // Registered only when scheduling succeeded, so cancelling the continuation is tied to
            // the pending scheduled task. The early return keeps the default delay from scheduling
            // a second resumption.
            continuation.invokeOnCancellation(new FutureCancelHandler(0, future));
            return;
        }
        // Otherwise fall back to the default delay implementation.
        DefaultDelayHolder.defaultExecutor.scheduleResumeAfterDelay(timeMillis, continuation);
    }

    @Override
    public final void dispatch(CoroutineContext context, Runnable block) {
        try {
            this.executor.execute(block);
            return;
        } catch (RejectedExecutionException e) {
            // A rejected task cancels the context and runs on the IO scheduler instead
            CancellationException cancellation = new CancellationException("The task was rejected");
            cancellation.initCause(e);
            CoroutineExceptions.handleCoroutineException(context, cancellation);
            SchedulerDispatcher defaultDispatcher = DispatcherHolder.defaultDispatcher;
            // The same block still runs, so the work is not dropped even though the context has
            // been handed a cancellation.
            IoScheduler.INSTANCE.dispatch(context, block);
            return;
        }
    }

    @Override
    public final Executor getExecutor() {
        return executor;
    }

    @Override
    public final void close() {
        Executor executor = this.executor;
        ExecutorService service;
        // Only an ExecutorService can be shut down; for a bare Executor, close does nothing.
        if (executor instanceof ExecutorService) {
            service = (ExecutorService) executor;
        } else {
            service = null;
        }
        if (service != null) {
            // After shutdown, new submissions are refused, typically with
            // RejectedExecutionException, which sends dispatch to its fallback path.
            service.shutdown();
        }
    }

    @Override
    public final boolean equals(Object other) {
        // Compares by reference, not equals, so dispatchers over two distinct executors differ
        // even if those executors compare equal.
        return other instanceof ExecutorDispatcher && ((ExecutorDispatcher) other).executor == executor;
    }

    @Override
    public final int hashCode() {
        // The identity hash matches the reference comparison in equals.
        return System.identityHashCode(executor);
    }

    @Override
    public final String toString() {
        return executor.toString();
    }

    @Override
    public final DisposableHandle invokeOnTimeout(long timeMillis, TimeoutTask block, CoroutineContext context) {
        Executor executor = this.executor;
        boolean isScheduled = executor instanceof ScheduledExecutorService;
        ScheduledFuture future = null;
        ScheduledExecutorService service;
        if (isScheduled) {
            service = (ScheduledExecutorService) executor;
        } else {
            service = null;
        }
        if (service != null) {
            try {
                // The timeout block itself is scheduled, and the returned future is wrapped so
                // that disposing the handle can reach it.
                future = service.schedule(block, timeMillis, TimeUnit.MILLISECONDS);
            } catch (RejectedExecutionException e) {
                CancellationException cancellation = new CancellationException("The task was rejected");
                cancellation.initCause(e);
                CoroutineExceptions.handleCoroutineException(context, cancellation);
            }
        }
        if (future != null) {
            return new DisposableFutureHandle(future);
        }
        // Reached when the executor can't schedule or rejected the task; the default executor then
        // owns the timeout.
        return DefaultDelayHolder.defaultExecutor.invokeOnTimeout(timeMillis, block, context);
    }
}
