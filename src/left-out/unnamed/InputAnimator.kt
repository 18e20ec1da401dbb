/*
 * Drives an animated Dp value toward a level picked from an Action: 8 for a FlowItem and 6
 * otherwise. processInput animates to that level, and snapToTarget jumps to the level of the last
 * input.
 */
package unnamed

class InputAnimator {
    val animator = AnimatedValue(DpValue(6.0f), dpConverter)
    var lastInput: Action? = null

    var currentValue: Action? = null

    suspend fun processInput(newInput: Action?) {
        val targetBlur = calculateBlurForInput(newInput)
        lastInput = newInput

        try {
            if (animator.value != DpValue(targetBlur)) {
                animator.animateElevation(DpValue(targetBlur), currentValue, newInput)
            }
        } finally {
            // This runs in finally, so currentValue follows the input even when the animation is
            // cancelled or skipped.
            currentValue = newInput
        }
    }

    suspend fun snapToTarget() {
        val targetBlur = calculateBlurForInput(lastInput)

        if (animator.value == DpValue(targetBlur)) return

        try {
            animator.snapTo(DpValue(targetBlur))
        } finally {
            currentValue = lastInput
        }
    }

    private fun calculateBlurForInput(input: Action?): Float {
        return when (input) {
            is LoadedResult -> 6.0f
            is FlowItem -> 8.0f
            else -> 6.0f
        }
    }
}
