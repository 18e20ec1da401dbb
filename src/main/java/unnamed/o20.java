package unnamed;

import androidx.compose.ui.node.ComposeUiNode;

/** ComposeUiNode.Companion under its R8 name. */
public final class o20 {
    public static final ComposeUiNode.Companion D = ComposeUiNode.Companion;

    private o20() {
    }
}
