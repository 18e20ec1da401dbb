/*
 * Caches the layout-node constructor and four property setters from ComposeUiNode.Companion in
 * static fields.
 */
package unnamed;

import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** The layout nodes constructor and property setters (ComposeUiNode.Companion) that the inlined layouts use. */
public final class UiNodeCompanion {
    /**
     * CONSTRUCTOR is the Function0 that creates a node. Each Function2 below takes the node and a
     * value, and is applied to the node through Updater.set.
     */
    public static final Function0 CONSTRUCTOR = ComposeUiNode.Companion.getConstructor();
    public static final Function2 SET_POLICY = ComposeUiNode.Companion.getSetMeasurePolicy();
    public static final Function2 SET_LOCALS = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
    public static final Function2 SET_HASH = ComposeUiNode.Companion.getSetCompositeKeyHash();
    public static final Function2 SET_MODIFIER = ComposeUiNode.Companion.getSetModifier();

    private UiNodeCompanion() {
    }
}
