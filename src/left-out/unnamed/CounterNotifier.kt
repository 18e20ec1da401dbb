/*
 * Increments the AtomicInteger in the owner's deferred value, stores the new count on target,
 * emits payload, then optionally offers a CacheResult on the owner's channel.
 */
package unnamed

import java.util.concurrent.atomic.AtomicInteger

private class CounterNotifier(
  private val target: CounterHolder,
  private val owner: CacheContext,
  private val payload: Any?,
  private val notify: Boolean,
) {
  suspend operator fun invoke(notifyTarget: NotifyTarget) {
    val counter = owner.deferredValue().b.b as AtomicInteger
    target.value = counter.incrementAndGet()

    //notify
    notifyTarget.emit(payload)

    //channel
    if (notify) owner.channel.offer(CacheResult(payload?.hashCode() ?: 0, target.value, payload))
  }
}
