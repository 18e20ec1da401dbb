/*
 * Runs one of three pointer-input routines on an event scope, picked by mode, with source cast
 * differently in each branch. Mode 0 writes an offset between the first change and a later
 * qualifying change into a state. Mode 1 is the only mode the secondary constructor sets, and the
 * only one that reads wrapper and config; it passes one event to qb0 helpers. Other modes check a
 * press within distance and time limits, then search nodes, invoke owner.q and consume that
 * pointer's later changes.
 */
package unnamed

internal class ZoomAnimationFlow(
    private val source: Any?,
    private val mode: Int
) : suspend (jl3) -> Unit {
    /**
     * Both lateinit fields are set only by the secondary constructor and read only in mode 1.
     */
    private lateinit var wrapper: wj
    private lateinit var config: cx

    constructor(wrapper: wj, config: cx, source: wn3) : this(source, 1) {
        this.wrapper = wrapper
        this.config = config
    }

    override suspend fun invoke(scope: jl3) {
        when (mode) {
            0 -> {
                val offsetState = (source as df0).c
                // The state is reset before waiting, so an earlier offset does not survive into
                // this gesture.
                val down = hm3.b(scope, false, sn2.Initial)
                (offsetState as se3).value = wa2(0L)

                // Wait until every pointer of an event passes the check, then take its first change
                var up: xn2? = null
                while (up == null) {
                    val event = scope.a(sn2.Initial)
                    if (event.a.all { v94.p(it) }) {
                        up = event.a[0]
                    }
                }
                (offsetState as se3).value = wa2(wa2.f(up.c, down.c))
            }
            1 -> {
                val event = qb0.f(scope)

                // Either bit 0x01 or 0x20 of event.d is enough. If any change reports b(), nothing
                // runs, because qb0.E still holds and skips the second branch.
                if (qb0.E(event) && (event.d and 0x21) != 0 && event.a.none { it.b() }) {
                    qb0.h(scope, wrapper, config, event)
                    return
                }

                if (!qb0.E(event)) {
                    qb0.i(scope, source as wn3, event)
                }
            }
            else -> {
                val owner = source as ij3
                val down = hm3.b(scope, true, sn2.Initial)

                val type = down.i
                val position = down.c

                // Only down types 3 and 4 go on; any other type returns before another event is
                // read.
                if (type != 3 && type != 4) return

                // position packs two Float bit patterns, x in the high 32 bits and y in the low
                // 32. scope.f.x packs integer bounds the same way, so a width of 200 in its high
                // half rejects an x of 250.0.
                val x = (position shr 32).toInt()
                val inBounds = Float.fromBits(x) >= 0.0f &&
                    Float.fromBits(x) < (scope.f.x shr 32).toInt() &&
                    Float.fromBits((position and 0xffffffffL).toInt()) >= 0.0f &&
                    Float.fromBits((position and 0xffffffffL).toInt()) < (scope.f.x and 0xffffffffL).toInt()
                // An out-of-bounds press on an owner whose r is false is read on sn2.Main instead
                // of sn2.Initial.
                val pass = if (!owner.r && !inBounds) sn2.Main else sn2.Initial

                var change: xn2? = null
                while (true) {
                    val event = scope.a(pass)
                    change = event.a.firstOrNull { !it.b() && sa4.n(it.a, down.a) && it.d }
                    // The check fails if the pointer's change is gone, if its time b has grown by
                    // at least scope.c().b() since the first change, or if the event's c is 2.
                    if (change == null || change.b - down.b >= scope.c().b() || event.c == 2) {
                        change = null
                        break
                    }
                    // The check passes once the distance wa2.c from the first position exceeds
                    // scope.c().c(); otherwise the next event is awaited.
                    if (wa2.c(wa2.f(change.c, down.c)) > scope.c().c()) break
                }

                if (change == null) return

                if (!owner.r) {
                    // Act on the first node of kind 0x400 in this node or, failing that, its subtree
                    val direction = fx0.d
                    // stack stays null until a zg0 has two or more delegates carrying bit 0x400.
                    var node: s22? = owner.a_3
                    var stack: t52<s22>? = null
                    while (true) {
                        // This path is reached once no node is left to examine. The subtree search
                        // reports through yc1.b when owner.a_3.n is false and then continues
                        // anyway.
                        if (node == null) {
                            if (!owner.a_3.n) {
                                yc1.b("visitChildren called on an unattached node")
                            }
                            // branches is seeded with the child f when one exists, else through
                            // t40.t on the node itself. It is then read from its end.
                            val branches = t52(arrayOfNulls<s22>(16))
                            val self = owner.a_3
                            val child = self.f
                            if (child == null) {
                                t40.t(branches, self)
                            } else {
                                branches.c(child)
                            }
                            branchLoop@ while (true) {
                                val size = branches.c
                                if (size == 0) break
                                var current: s22? = branches.l(size - 1) as s22
                                // A branch whose d_2 lacks 0x400 goes to t40.t and is not walked
                                // itself.
                                if ((current.d_2 and 0x400) == 0) {
                                    t40.t(branches, current)
                                    continue
                                }
                                // The walk follows f. The first node whose c has 0x400 gets the
                                // same mx0/zg0 handling as the top-level loop and ends this
                                // branch.
                                chainLoop@ while (true) {
                                    if (current == null) continue@branchLoop
                                    if ((current.c and 0x400) != 0) {
                                        var nested: t52<s22>? = null
                                        while (current != null) {
                                            if (current is mx0) {
                                                // If M0().a holds, mx0.Q0 is called; otherwise hk1.I
                                                // is called with 7 and fx0.d. Either way the whole
                                                // search stops.
                                                if (current.M0().a) {
                                                    mx0.Q0(current)
                                                    break@chainLoop
                                                }
                                                hk1.I(current, 7, direction)
                                                break@chainLoop
                                            }
                                            if ((current.c and 0x400) != 0 && current is zg0) {
                                                var delegate = current.p
                                                var count = 0
                                                // Example: with delegates A, B and C, of which only
                                                // A and C carry 0x400, A becomes current at count 1.
                                                // At count 2, A and then C are pushed to nested and
                                                // current is cleared, so both are later taken
                                                // through t40.x.
                                                while (delegate != null) {
                                                    if ((delegate.c and 0x400) != 0) {
                                                        if (++count == 1) {
                                                            current = delegate
                                                        } else {
                                                            if (nested == null) {
                                                                nested = t52(arrayOfNulls<s22>(16))
                                                            }
                                                            if (current != null) {
                                                                nested.c(current)
                                                                current = null
                                                            }
                                                            nested.c(delegate)
                                                        }
                                                    }
                                                    delegate = delegate.f
                                                }
                                                if (count == 1) continue
                                            }
                                            current = t40.x(nested)
                                        }
                                        continue@branchLoop
                                    }
                                    current = current.f
                                }
                                break
                            }
                            break
                        }
                        if (node is mx0) {
                            if (node.M0().a) {
                                mx0.Q0(node)
                                break
                            }
                            hk1.I(node, 7, direction)
                            break
                        }
                        if ((node.c and 0x400) != 0 && node is zg0) {
                            var delegate = node.p
                            var count = 0
                            while (delegate != null) {
                                if ((delegate.c and 0x400) != 0) {
                                    if (++count == 1) {
                                        node = delegate
                                    } else {
                                        if (stack == null) {
                                            stack = t52(arrayOfNulls<s22>(16))
                                        }
                                        if (node != null) {
                                            stack.c(node)
                                            node = null
                                        }
                                        stack.c(delegate)
                                    }
                                }
                                delegate = delegate.f
                            }
                            if (count == 1) continue
                        }
                        // t40.x supplies the next node from stack; a null result leads into the
                        // subtree search.
                        node = t40.x(stack)
                    }
                }

                owner.q.invoke()

                change.a()

                // a() is called on each later change of the same pointer, read on sn2.Initial,
                // until an event has no such change.
                while (true) {
                    val incomingEvent = scope.a(sn2.Initial)
                    val incomingChange = incomingEvent.a.firstOrNull {
                        !it.b() && sa4.n(it.a, down.a) && it.d
                    } ?: break
                    incomingChange.a()
                }
            }
        }
    }
}
