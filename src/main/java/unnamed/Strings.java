/*
 * Resource ids of the profile, web, VIP agreement and vault texts, gathered as constants so Java
 * composables can name them.
 */
package unnamed;

import com.dranotix.player.R;

/** String resource ids the decompiled composables name (R.string). */
public final class Strings {
    /**
     * The member card's title, subtitle and toast, with a separate title and subtitle for
     * non-members.
     */
    public static final int profile_member_card_subtitle = R.string.profile_member_card_subtitle;
    public static final int profile_member_card_title = R.string.profile_member_card_title;
    public static final int profile_member_card_toast = R.string.profile_member_card_toast;
    public static final int profile_non_member_card_subtitle = R.string.profile_non_member_card_subtitle;
    public static final int profile_non_member_card_title = R.string.profile_non_member_card_title;
    /**
     * The user id label and the VIP badge text.
     */
    public static final int profile_user_id = R.string.profile_user_id;
    public static final int profile_vip_badge = R.string.profile_vip_badge;
    /**
     * Each web page has a title id and a URL id; the URL is itself a string resource.
     */
    public static final int web_title_privacy_policy = R.string.web_title_privacy_policy;
    public static final int web_title_user_agreement = R.string.web_title_user_agreement;
    public static final int web_url_privacy_policy = R.string.web_url_privacy_policy;
    public static final int web_url_user_agreement = R.string.web_url_user_agreement;

    /**
     * Seven texts of the VIP agreement alert, from its title to its agree and close buttons.
     */
    public static final int vip_agreement_alert_title = R.string.vip_agreement_alert_title;
    public static final int vip_agreement_alert_prefix = R.string.vip_agreement_alert_prefix;
    public static final int vip_agreement_alert_privacy = R.string.vip_agreement_alert_privacy;
    public static final int vip_agreement_alert_conjunction = R.string.vip_agreement_alert_conjunction;
    public static final int vip_agreement_alert_user = R.string.vip_agreement_alert_user;
    public static final int vip_agreement_alert_agree = R.string.vip_agreement_alert_agree;
    public static final int vip_agreement_alert_close = R.string.vip_agreement_alert_close;

    /**
     * These three equal the same-named StringIds fields, so either class yields the same resource.
     */
    public static final int vault_selected_count = R.string.vault_selected_count;
    public static final int vault_loading = R.string.vault_loading;
    public static final int vault_empty_hint = R.string.vault_empty_hint;

    private Strings() {
    }
}
