package unnamed;

import com.dranotix.player.R;

/** The consent page's string resource ids (R.string). */
public final class StringRes {
    public static final int consent_title = R.string.consent_title;
    public static final int consent_subtitle = R.string.consent_subtitle;

    private StringRes() {
    }
}
