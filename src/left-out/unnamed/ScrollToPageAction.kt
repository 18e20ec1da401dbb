/*
 * Moves state to page inside the given scope: it calls state.s.e with state.j(page), may first
 * snap near the target, and then animates from 0 to the remaining pixel distance plus offset
 * through x7.j, passing the jf0 result to the animation block.
 */
package unnamed

import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min

internal class ScrollToPageAction(
    private val state: ig2,
    private val page: Int,
    private val offset: Float,
    private val animationSpec: oe<Float>
) : suspend (s53) -> Unit {
    override suspend fun invoke(scope: s53) {
        val jumpFlow = jf0(scope, state)

        state.s.e(state.j(page))

        val jumpDirection = page > state.e

        val visiblePageCount = (my.t0(state.m().a) as nx1).a - state.e + 1

        val preIsNotVisible =
            (jumpDirection && page > (my.t0(state.m().a) as nx1).a) ||
            (!jumpDirection && page < state.e)

        // Example: with first index state.e = 2 and last visible index 4, visiblePageCount is 3,
        // so a jump to page 10 first lands on max(2, 7) = 7.
        if (preIsNotVisible && abs(page - state.e) >= 3) {
            // Jump close to the target page first so that only a short distance is animated
            val preIndex = when {
                jumpDirection -> max(state.e, page - visiblePageCount)
                else -> min(state.e, page + visiblePageCount)
            }

            state.v(preIndex, 0f / state.p(), true)
        }

        val animationTarget = bx1.I(state.p() * (page - state.k()) - state.l() * state.p() + 0f)

        val value = f94.l(y84.u(state) + animationTarget, state.h, state.g)

        val remainingOffset = (value - y84.u(state)).toInt() + offset

        x7.j(
            0f,
            remainingOffset,
            animationSpec = animationSpec,
            block = mu(12, rx2(), jumpFlow)
        )
    }
}
