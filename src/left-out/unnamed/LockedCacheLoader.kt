/*
 * Loads a cache's initial value and publishes it under a lock, as a resumable body whose label
 * marks the resume point. The labels are 1 after CacheContext.load, 2 inside the listener loop, 3
 * after taking the lock and 4 after fetching the version. Locals that must outlive a suspension
 * are copied into fields before each suspending call and read back on resume. Listeners get a
 * CacheWriter sharing the same lock, flag and holder, so they can change the value before it is
 * read for the result.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda

/** Reads the initial value, runs the source's listeners against it, marks
 *  initialization complete under the lock and returns the value with its hash and version. */
internal class LockedCacheLoader(
    private val context: CacheContext,
    private val source: CacheSource,
    completion: Continuation<Any?>?,
) : SuspendLambda(1, completion), Function1<Any?, Any?> {

    /**
     * These fields hold state across suspensions and are set to null once no later step reads
     * them.
     */
    private var lock: CacheLock? = null
    private var flag: BooleanBox? = null
    private var holder: Box<Any?>? = null
    private var guard: CacheWriter? = null
    private var pending: Iterator<*>? = null
    private var loadedValue: Any? = null
    private var valueHash = 0
    private var label = 0

    override fun create(completion: Continuation<*>): Continuation<Unit> =
        LockedCacheLoader(context, source, completion as Continuation<Any?>)

    override fun invoke(p1: Any?): Any? =
        (create(p1 as Continuation<*>) as LockedCacheLoader).invokeSuspend(Result.success(Unit))

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        val suspended = COROUTINE_SUSPENDED
        val hash: Int
        val value: Any?
        val version: Any?
        when (label) {
            0, 1, 2, 3 -> {
                val lock: CacheLock
                val flag: BooleanBox
                val holder: Box<Any?>
                // Resuming at label 3 means the lock is already held, so loading and listeners are
                // skipped.
                if (label == 3) {
                    lock = this.lock!!
                    holder = this.holder!!
                    flag = this.flag!!
                    result.throwOnFailure()
                } else {
                    val guard: CacheWriter
                    val pending: Iterator<*>?
                    if (label == 2) {
                        pending = this.pending
                        guard = this.guard!!
                        holder = this.holder!!
                        flag = this.flag!!
                        lock = this.lock!!
                        result.throwOnFailure()
                    } else {
                        val loaded: Any?
                        if (label == 1) {
                            holder = this.holder!!
                            flag = this.flag!!
                            lock = this.lock!!
                            result.throwOnFailure()
                            loaded = result.getOrNull()
                        } else {
                            result.throwOnFailure()
                            // This is the first run, which creates the lock, flag and holder
                            // shared by this load and its listeners.
                            lock = ReentrantLockImpl()
                            flag = BooleanBox()
                            holder = Box<Any?>()
                            this.lock = lock
                            this.flag = flag
                            this.holder = holder
                            this.label = 1
                            loaded = CacheContext.load(context, true, this)
                            if (loaded === suspended) return suspended
                        }
                        // Only the value of the loaded CacheResult is kept; the returned hash and
                        // version are computed again below from the holder after the listeners
                        // ran.
                        holder.value = (loaded as CacheResult).value
                        guard = CacheWriter(lock, flag, holder, context)
                        val listeners = source.listeners as List<*>?
                        pending = listeners?.iterator()
                    }
                    // The iterator is saved before each listener call, so a resume at label 2
                    // continues with the next listener instead of restarting the list; with no
                    // listeners the loop is skipped.
                    if (pending != null) {
                        while (pending.hasNext()) {
                            val block = pending.next() as Function2<Any?, Any?, Any?>
                            this.lock = lock
                            this.flag = flag
                            this.holder = holder
                            this.guard = guard
                            this.pending = pending
                            this.label = 2
                            if (block.invoke(guard, this) === suspended) return suspended
                        }
                    }
                    // Setting listeners to null means a later loader on the same source finds no
                    // listeners to run.
                    source.listeners = null
                    this.flag = flag
                    this.holder = holder
                    this.lock = lock
                    this.guard = null
                    this.pending = null
                    this.label = 3
                    if (lock.lock(null, this) === suspended) return suspended
                }
                // The flag is written while the lock is held, and finally releases the lock even
                // if the write throws.
                try {
                    flag.value = true
                } finally {
                    lock.unlock(null)
                }
                value = holder.value
                // A null value hashes to 0; for example, the value "a" gives its String hashCode,
                // 97.
                hash = value?.hashCode() ?: 0
                val coordinator = context.coordinator()
                this.loadedValue = value
                this.flag = null
                this.holder = null
                this.lock = null
                this.valueHash = hash
                this.label = 4
                // The value and hash are parked in fields first because getVersion may suspend,
                // and label 4 restores them.
                version = coordinator.getVersion()
                if (version === suspended) return suspended
            }
            4 -> {
                hash = this.valueHash
                value = this.loadedValue
                result.throwOnFailure()
                version = result.getOrNull()
            }
            else -> {
                IllegalStateLogger.log("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        // The version must be a Number and is narrowed to Int.
        return CacheResult(hash, (version as Number).toInt(), value)
    }
}
