/*
 * Resource ids for the vault screens' texts; three of them duplicate fields in Strings with
 * identical values.
 */
package unnamed;

import com.dranotix.player.R;

/** String resource ids (R.string) the vault bodies in ScreenContentLambda name. */
public final class StringIds {
    public static final int vault_empty_hint = R.string.vault_empty_hint;
    public static final int vault_loading = R.string.vault_loading;
    public static final int vault_selected_count = R.string.vault_selected_count;
    /**
     * One title per vault kind: video, photo, audio and file.
     */
    public static final int vault_title_video = R.string.vault_title_video;
    public static final int vault_title_photo = R.string.vault_title_photo;
    public static final int vault_title_audio = R.string.vault_title_audio;
    public static final int vault_title_file = R.string.vault_title_file;

    private StringIds() {
    }
}
