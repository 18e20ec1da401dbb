/*
 * Keeps ComposeUiNode's node factory and four property setters as statics. An inlined layout makes
 * its node with CONSTRUCTOR, then applies these setters through the composer to give the node its
 * measure policy, composition locals, key hash and modifier.
 */
package unnamed;

import androidx.compose.ui.node.ComposeUiNode;

/**
 * The layout node's factory and property setters (ComposeUiNode.Companion) that the inlined Row/Column/Box bodies use.
 */
public final class NodeSetters {
   public static final kotlin.jvm.functions.Function0 CONSTRUCTOR = ComposeUiNode.Companion.getConstructor();
   public static final kotlin.jvm.functions.Function2 SET_MEASURE_POLICY = ComposeUiNode.Companion.getSetMeasurePolicy();
   public static final kotlin.jvm.functions.Function2 SET_RESOLVED_LOCALS = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
   public static final kotlin.jvm.functions.Function2 SET_COMPOSITE_KEY_HASH = ComposeUiNode.Companion.getSetCompositeKeyHash();
   public static final kotlin.jvm.functions.Function2 SET_MODIFIER = ComposeUiNode.Companion.getSetModifier();

   private NodeSetters() {
   }
}
