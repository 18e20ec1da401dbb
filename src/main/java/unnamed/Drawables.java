/*
 * Copies six R.drawable ids into static int fields of the same names, so Java code reads them as
 * plain constants with exactly their R.drawable values.
 */
package unnamed;

import com.dranotix.player.R;

/** Drawable resource ids the decompiled composables name (R.drawable). */
public final class Drawables {
    public static final int ic_me_arrow_right = R.drawable.ic_me_arrow_right;
    public static final int me_avatar = R.drawable.me_avatar;
    public static final int me_vip_badge_crown_off = R.drawable.me_vip_badge_crown_off;
    public static final int me_vip_badge_crown_on = R.drawable.me_vip_badge_crown_on;
    public static final int me_vip_entry_bg = R.drawable.me_vip_entry_bg;
    public static final int me_vip_shield = R.drawable.me_vip_shield;

    private Drawables() {
    }
}
