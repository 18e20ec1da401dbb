/*
 * Holds the app's palette as Compose Color values, each made once at class load from an ARGB long
 * with alpha in the top byte. Several shades repeat under different names: the dark text
 * 0xFF1F2329 and the blue 0xFF3A6FF7 each appear four times. Each constant stands alone, so
 * changing one shade does not change its twins.
 */
package unnamed;

import androidx.compose.ui.graphics.ColorKt;

/**
 * The app's palette, as Compose Color values (packed longs): the profile page (light), the consent page (dark, white
 * title), the QR payment card.
 */
public final class AppColors {
    // Profile page
    public static final long ColorBackground = ColorKt.Color(0xFFF5F6FAL);
    public static final long ColorItemBackground = ColorKt.Color(0xFFFFFFFFL);
    /**
     * This is the same ARGB value as cardTitle, onSurface and primaryText, but each is its own
     * constant and must be edited separately.
     */
    public static final long ColorTextPrimary = ColorKt.Color(0xFF1F2329L);
    public static final long ProfileMemberCardBackground = ColorKt.Color(0xFFFFF4E0L);
    public static final long ProfileMemberCardSubtitleColor = ColorKt.Color(0xFF8C6D3FL);
    public static final long ProfileTextGradientEnd = ColorKt.Color(0xFF8A5A00L);
    public static final long ProfileVipBadgeBackground = ColorKt.Color(0xFFFFF1D6L);
    public static final long ProfileVipBadgeBg = ColorKt.Color(0xFFF5B85AL);
    public static final long ProfileOrangeAccent = ColorKt.Color(0xFFC96F00L);
    public static final long ProfileNonVipBadgeBackground = ColorKt.Color(0xFFF0F1F5L);
    public static final long ProfileNonVipBadgeBorder = ColorKt.Color(0xFFD5D8E0L);
    /**
     * This is the same grey as muted below; the name is kept as it stands.
     */
    public static final long ProfileVipRed50 = ColorKt.Color(0xFF9AA0ACL);
    // Consent page (on ConsentBackground, dark)
    public static final long titleText = ColorKt.Color(0xFFFFFFFFL);
    public static final long bodyText = ColorKt.Color(0xFFA9AEBBL);
    /**
     * This blue also appears as accent, highlight and selectedTint.
     */
    public static final long primary = ColorKt.Color(0xFF3A6FF7L);
    // QR payment card
    public static final long cardBackground = ColorKt.Color(0xFFFFFFFFL);
    /**
     * This is the dark text value again, here for the payment card title.
     */
    public static final long cardTitle = ColorKt.Color(0xFF1F2329L);
    public static final long cardText = ColorKt.Color(0xFF5C6370L);

    // Vault pages and dialogs, pay-option sheet
    public static final long background = ColorKt.Color(0xFFF5F6FAL);
    public static final long surface = ColorKt.Color(0xFFFFFFFFL);
    public static final long onSurface = ColorKt.Color(0xFF1F2329L);
    public static final long primaryText = ColorKt.Color(0xFF1F2329L);
    public static final long hintText = ColorKt.Color(0xFF8A909CL);
    /**
     * This grey matches ProfileVipRed50 above.
     */
    public static final long muted = ColorKt.Color(0xFF9AA0ACL);
    public static final long accent = ColorKt.Color(0xFF3A6FF7L);
    /**
     * This is a lighter blue (0x6F94FF) than accent (0x3A6FF7).
     */
    public static final long accentEnd = ColorKt.Color(0xFF6F94FFL);
    public static final long buttonText = ColorKt.Color(0xFFFFFFFFL);
    public static final long highlight = ColorKt.Color(0xFF3A6FF7L);
    public static final long selectedTint = ColorKt.Color(0xFF3A6FF7L);
    public static final long sheetBackground = ColorKt.Color(0xFFFFFFFFL);

    /**
     * There are no instances; the palette is only static constants.
     */
    private AppColors() {
    }
}
