/*
 * Supplies the web page's top-bar title as a composable lambda that writes the WebContent's title
 * as text, or skips its group.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import com.dranotix.player.ui.navigation.WebContent;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The web page's top bar title (kind 25): the page's title. */
public final class WebTitleContent implements Function2 {
    public final int kind;
    public final WebContent content;

    public WebTitleContent(int kind, WebContent content) {
        this.kind = kind;
        this.content = content;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer c = (Composer) composer;
        // shouldExecute decides from the changed bits whether to emit the text or jump to the
        // group end.
        if (c.shouldExecute(((Integer) changed & 3) != 2, (Integer) changed & 1)) {
            TextComposables.text(this.content.getTitle(), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, c, 0, 0, 131070);
        } else {
            c.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
