package unnamed;

import com.dranotix.player.R;

/** Drawable resource ids (R.drawable) under their R8 class name: the home cards' backgrounds and icons. */
public final class lt2 {
    public static final int home_card_video_bg = R.drawable.home_card_video_bg;
    public static final int home_card_video_icon = R.drawable.home_card_video_icon;
    public static final int home_card_album_bg = R.drawable.home_card_album_bg;
    public static final int home_card_album_icon = R.drawable.home_card_album_icon;
    public static final int home_card_content_bg = R.drawable.home_card_content_bg;
    public static final int home_card_content_icon = R.drawable.home_card_content_icon;

    private lt2() {
    }
}
