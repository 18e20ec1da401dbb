package unnamed;

import android.content.Context;

import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.ui.PlayerView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** The vault player's AndroidView: kind 4 makes the PlayerView for the player, kind 5 (update) sets the player on it. */
public final class PlayerViewLambda implements Function1 {
    public final ExoPlayer player;
    public final int kind;

    public PlayerViewLambda(ExoPlayer player, int kind) {
        this.player = player;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object p1) {
        if (this.kind == 4) {
            PlayerView view = new PlayerView((Context) p1);
            view.setPlayer(this.player);
            return view;
        }
        ((PlayerView) p1).setPlayer(this.player);
        return Unit.INSTANCE;
    }
}
