package unnamed;

import androidx.compose.ui.node.ComposeUiNode;

/** The node companion the inlined layouts read (ComposeUiNode.Companion). */
public final class UiNodeHolder {
    public static final ComposeUiNode.Companion COMPANION = ComposeUiNode.Companion;

    private UiNodeHolder() {
    }
}
