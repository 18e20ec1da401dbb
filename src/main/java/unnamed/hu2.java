package unnamed;

import com.dranotix.player.R;

/** String resource ids (R.string) under their R8 class name, as ScreenContentLambda2 reads them. */
public final class hu2 {
    public static final int home_card_video_title = R.string.home_card_video_title;
    public static final int home_card_video_sub = R.string.home_card_video_sub;
    public static final int home_card_photo_title = R.string.home_card_photo_title;
    public static final int home_card_photo_sub = R.string.home_card_photo_sub;
    public static final int home_card_content_title = R.string.home_card_content_title;
    public static final int home_card_content_sub = R.string.home_card_content_sub;
    public static final int vault_photo_index_label = R.string.vault_photo_index_label;
    public static final int vault_move_no_targets = R.string.vault_move_no_targets;

    private hu2() {
    }
}
