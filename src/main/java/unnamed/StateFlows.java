/*
 * Turns a StateFlow into Compose State for Java callers, starting from the flow's current value.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.flow.StateFlow;

/** StateFlow.collectAsState(). */
public final class StateFlows {
    public static State collectAsState(StateFlow flow, Composer composer) {
        // The empty context keeps collection in the composition's own coroutine context.
        return SnapshotStateKt.collectAsState(flow, EmptyCoroutineContext.INSTANCE, composer, 0, 0);
    }

    private StateFlows() {
    }
}
