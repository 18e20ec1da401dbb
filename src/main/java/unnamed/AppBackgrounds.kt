package unnamed

import androidx.compose.ui.graphics.Color

// The root container colours AppRoot picks by the current page (the same values as the palette in AppColors/ColorOps).

/** Behind the consent page: dark, under its white title (AppColors.titleText) and grey body text. */
val ConsentBackground: Color = Color(0xFF14161F)

/** Behind pushed pages (settings, web, feedback, vault, players): white, as the bottom bar (ColorOps.barBackground). */
val PageBackground: Color = Color(0xFFFFFFFF)

/** Behind the top-level tabs and the VIP pages: the light grey of the profile page (AppColors.ColorBackground). */
val TabBackground: Color = Color(0xFFF5F6FA)
