/*
 * Wraps another offset calculator and snaps its result to whole steps of a zoom scroll state. The
 * inner frame's target is computed first. When the move overshoots, the result steps out from the
 * current offset. Otherwise the current offset is returned as zero, or negated, optionally shifted
 * one step and clamped to the bound.
 */
package unnamed;

public final class StepSnapper implements CoroutineFrame {
    public final Cache state;
    public final CoroutineFrame inner;

    public StepSnapper(Cache cache, CoroutineFrame coroutineFrame) {
        this.state = cache;
        this.inner = coroutineFrame;
    }

    @Override // unnamed.CoroutineFrame
    public final float calculateOffset(float start, float delta, float bound) {
        float target = this.inner.calculateOffset(start, delta, bound);
        // For a positive start, overshooting means start + delta goes past bound; otherwise it
        // means start + delta is at or below 0. Example: start 5, delta 10 and bound 12 give 3 >
        // 0, so the move overshoots.
        boolean overshoots = start > 0.0f ? (start + delta) - bound > 0.0f : (start + delta) - 0.0f <= 0.0f;
        float abs = Math.abs(target);
        ZoomScrollState zoomScrollState = (ZoomScrollState) this.state;
        if (abs != 0.0f && overshoots) {
            float sign = -1.0f;
            float offset = zoomScrollState.offset * sign;
            // Move in whole steps until the offset reaches the target.
            while (target > 0.0f && offset < target) {
                // Example: a state offset of -10 starts the walk at 10. With target 25 and step 10
                // it goes to 20, then 30, and returns 30, one step past the target.
                offset += (float) zoomScrollState.step();
            }
            while (target < 0.0f && offset > target) {
                offset -= (float) zoomScrollState.step();
            }
            return offset;
        } else if (Math.abs(zoomScrollState.offset) < 1.0E-6d) {
            return 0.0f;
        } else {
            float result = zoomScrollState.offset * -1.0f;
            if (((Boolean) ((ObservableState) zoomScrollState.shiftState).getValue()).booleanValue()) {
                result += zoomScrollState.step();
            }
            // Only this branch clamps, to the range from -bound to bound.
            return LazyListMeasurer.clamp(result, -bound, bound);
        }
    }
}
