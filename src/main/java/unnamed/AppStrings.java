/*
 * Gives Java callers string resource ids from the app's R class, one field per resource with the
 * same name. The values are ids, not text, so callers still resolve them through resources, and
 * the locale picks the wording.
 */
package unnamed;

import com.dranotix.player.R;

/** String resource ids (com.dranotix.player.R.string) under the name the decompiled code reads them by. */
public final class AppStrings {
    /**
     * These are messages for the vault and for opening a file with another app.
     */
    public static final int vault_delete_original_unsupported = R.string.vault_delete_original_unsupported;
    public static final int file_open_with_no_app = R.string.file_open_with_no_app;

    /**
     * These are the VIP purchase page's texts: the agreement line's prefix and its two link
     * labels, close, pay, the price currency, and three footer features, each given as a title and
     * sub pair.
     */
    public static final int vip_agreement_prefix = R.string.vip_agreement_prefix;
    public static final int vip_agreement_user_link = R.string.vip_agreement_user_link;
    public static final int vip_agreement_privacy_link = R.string.vip_agreement_privacy_link;
    public static final int vip_close = R.string.vip_close;
    public static final int vip_pay_button = R.string.vip_pay_button;
    public static final int vip_plan_price_currency = R.string.vip_plan_price_currency;
    public static final int vip_footer_no_ad_title = R.string.vip_footer_no_ad_title;
    public static final int vip_footer_no_ad_sub = R.string.vip_footer_no_ad_sub;
    public static final int vip_footer_unlimited_title = R.string.vip_footer_unlimited_title;
    public static final int vip_footer_unlimited_sub = R.string.vip_footer_unlimited_sub;
    public static final int vip_footer_source_title = R.string.vip_footer_source_title;
    public static final int vip_footer_source_sub = R.string.vip_footer_source_sub;
    /**
     * URLs are string resources too, so each link and its page title resolve per configuration
     * like any other string.
     */
    public static final int web_url_user_agreement = R.string.web_url_user_agreement;
    public static final int web_title_user_agreement = R.string.web_title_user_agreement;
    public static final int web_url_privacy_policy = R.string.web_url_privacy_policy;
    public static final int web_title_privacy_policy = R.string.web_title_privacy_policy;

    /**
     * There are no instances; the class only holds resource ids.
     */
    private AppStrings() {
    }
}
