package unnamed;

import androidx.media3.exoplayer.ExoPlayer;

import kotlin.jvm.functions.Function1;

/** The remote video player's AndroidView: kind 7 makes the PlayerView, kind 8 (update) sets the player (as PlayerViewLambda). */
public final class wt0 implements Function1 {
    public final ExoPlayer player;
    public final int kind;

    public wt0(ExoPlayer player, int kind) {
        this.player = player;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object p1) {
        return new PlayerViewLambda(this.player, this.kind == 7 ? 4 : 5).invoke(p1);
    }
}
