/*
 * Gives Java callers the seven VIP-page drawables from the app's R class under the same names.
 * Each field equals its R.drawable counterpart, so a renamed resource breaks compilation here.
 */
package unnamed;

import com.dranotix.player.R;

/** Drawable resource ids (com.dranotix.player.R.drawable) under the name the decompiled code reads them by. */
public final class AppDrawables {
    public static final int vip_card_bg = R.drawable.vip_card_bg;
    public static final int vip_plan_selected = R.drawable.vip_plan_selected;
    public static final int vip_plan_unselected = R.drawable.vip_plan_unselected;
    public static final int vip_promo_fire = R.drawable.vip_promo_fire;
    public static final int vip_footer_no_ad = R.drawable.vip_footer_no_ad;
    public static final int vip_footer_unlimited = R.drawable.vip_footer_unlimited;
    public static final int vip_footer_source = R.drawable.vip_footer_source;

    /**
     * There are no instances; the class only holds ids.
     */
    private AppDrawables() {
    }
}
