package unnamed;

/**
 * Here: the library branches of this R8-merged lambda class (src/main/java/unnamed/ScreenContentLambda.java
 * keeps the app's bodies). Kind 1 is foundation's drag handler (pointer position, velocity tracking,
 * drag deltas sent to the node's channel) and kind 9 a scroll step (the part of a cumulative target not
 * yet consumed is dispatched through the scroll session). Kinds 0 and 3 are restart lambdas of
 * composables that are not the app's: Container(modifier, ContainerStyle, content) and
 * Screen(StateFlowHolder, action, modifier) take no app type (no navigator, view model or screen
 * state), their types are defined nowhere in the app, and no app code builds these kinds (the
 * kind-3 constructor below included). The real libraries bring their own, so this part is not built.
 */
public final class ScreenContentLambda implements Callback2 {
    // Selects which composable body invoke() runs
    public final int kind;
    /**
     * The runtime types of first, second and third must match the casts in the branch that kind
     * selects.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    @Override
    public final Object invoke(Object p1, Object p2) {
        int kind = this.kind;
        UnitResult unit = UnitResult.INSTANCE;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            // Pure forwarder. The incoming flags are only unboxed, never used, so a non-Integer p2
            // still throws.
            case 0:
                {
                    UiModifier modifier = (UiModifier) first;
                    ContainerStyle style = (ContainerStyle) second;
                    Modifier2 content = (Modifier2) third;
                    Composer composer = (Composer) p1;
                    ((Integer) p2).intValue();
                    ContainerKt.Container(modifier, style, content, composer, Composables.updateChangedFlags(385));
                    return unit;
                }
            case 1:
                {
                    DraggableNode node = (DraggableNode) first;
                    LongRef lastPosition = (LongRef) second;
                    VelocityTracker tracker = (VelocityTracker) third;
                    PointerChange change = (PointerChange) p1;
                    PackedOffset delta = (PackedOffset) p2;
                    // The node's origin in root coordinates, used to detect whether the node
                    // itself moved between events.
                    long position = UiHelpersKt.requireCoordinates(node).localToRoot(0L);
                    // Carry over any movement of the node itself since the last event
                    if (!PackedOffset.isEqual(position, lastPosition.element)) {
                        // Example: the node moved from (10, 20) to (10, 35), so the shift is (0,
                        // 15) and it is added to totalOffset.
                        long shift = PackedOffset.minus(position, lastPosition.element);
                        node.totalOffset = PackedOffset.plus(node.totalOffset, shift);
                    }
                    // Must be stored after the shift is computed, so the next event compares
                    // against this one.
                    lastPosition.element = position;
                    // Velocity is fed the accumulated offset, so movement of the node is counted
                    // along with the pointer.
                    VelocityTracking.addPosition(tracker, change, node.totalOffset);
                    EventChannel channel = node.eventChannel;
                    // Without a channel the delta is dropped, but velocity tracking above still
                    // happens.
                    if (channel != null) {
                        channel.trySend(new DragDelta(delta.packedValue));
                    }
                    return unit;
                }
            case 3:
                {
                    StateFlowHolder holder = (StateFlowHolder) second;
                    Callback0 action = (Callback0) third;
                    UiModifier modifier = (UiModifier) first;
                    Composer composer = (Composer) p1;
                    ((Integer) p2).intValue();
                    SaverKt.Screen(holder, action, modifier, composer, Composables.updateChangedFlags(1));
                    return unit;
                }
            case 9:
                {
                    // consumed persists across calls, and target is cumulative. Example: target
                    // 100 and consumed 30 requests 70. If 50 is used, consumed becomes 80. p2 is
                    // only unboxed.
                    FloatRef consumed = (FloatRef) first;
                    ScrollController controller = (ScrollController) second;
                    ScrollSession session = (ScrollSession) third;
                    float target = (Float) p1;
                    ((Float) p2).floatValue();
                    // Scroll by the distance not yet consumed and record what was used
                    long offset = controller.toOffset(controller.reverseIfNeeded(target - consumed.element));
                    ScrollController sessionController = session.controller;
                    float used = controller.reverseIfNeeded(controller.toFloat(
                            sessionController.dispatchScroll(sessionController.scrollScope, offset, 1)));
                    consumed.element += used;
                    return unit;
                }
        }
        return null;
    }

    /**
     * Always kind 3, and flags is ignored. Parameters arrive in the order second, third, first.
     */
    public ScreenContentLambda(StateFlowHolder second, Callback0 third, UiModifier first, int flags) {
        this.kind = 3;
        this.second = second;
        this.third = third;
        this.first = first;
    }
}
