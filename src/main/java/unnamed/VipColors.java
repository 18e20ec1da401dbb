package unnamed;

import androidx.compose.ui.graphics.ColorKt;

/**
 * The VIP page's colours, as Compose Color values (packed longs): a deep page, gold for the pay button, the chosen
 * plan and the prices, light text on the dark tiles, a warm red for the promo badge.
 */
public final class VipColors {
   public static final long BACKGROUND_DEEP = ColorKt.Color(0xFF15161DL);
   public static final long AGREEMENT_BORDER = ColorKt.Color(0xFF9A9BA6L);
   public static final long AGREEMENT_ACCENT = ColorKt.Color(0xFFE7B869L);
   public static final long PAY_GRADIENT_START = ColorKt.Color(0xFFF8DDA4L);
   public static final long PAY_GRADIENT_END = ColorKt.Color(0xFFE2AC5EL);
   public static final long PAY_CONTENT = ColorKt.Color(0xFF4A2C0AL);
   public static final long FOOTER_TITLE = ColorKt.Color(0xFFF3E4C6L);
   public static final long FOOTER_SUBTITLE = ColorKt.Color(0xFF9A9BA6L);
   public static final long FOOTER_BORDER = ColorKt.Color(0xFF3A3C48L);
   public static final long FOOTER_BACKGROUND = ColorKt.Color(0xFF1F2029L);
   public static final long PLAN_SELECTED = ColorKt.Color(0xFF6B3F0FL);
   public static final long PLAN_TEXT = ColorKt.Color(0xFFE9E9EFL);
   public static final long PRICE_GRADIENT_START = ColorKt.Color(0xFFFBE6BCL);
   public static final long PRICE_GRADIENT_END = ColorKt.Color(0xFFE2AC5EL);
   public static final long PROMO_GRADIENT_START = ColorKt.Color(0xFFFF6B3DL);
   public static final long PROMO_GRADIENT_END = ColorKt.Color(0xFFFF3D6EL);

   private VipColors() {
   }
}
