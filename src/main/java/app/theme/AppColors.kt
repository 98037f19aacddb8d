package app.theme

import androidx.compose.ui.graphics.Color

// The one palette of the app. Kotlin callers read Colors; Java callers of explicit-composer code read the
// packed Color value as a long (a Color getter is name-mangled for Java), hence the @JvmField longs.
val Primary = Color(0xFF4FC3F7)
val Accent = Color(0xFF29B6F6)
val TextPrimary = Color(0xFFFFFFFF)
val TextSecondary = Color(0xFFB0B3C0)
val DividerColor = Color(0x33FFFFFF)
val ErrorColor = Color(0xFFFF5252)
val KeyBackground = Color(0xFF2C2F3E)
val PanelBackground = Color(0xFF000000)
val TrackOffColor = Color(0xFF555866)
val SurfaceColor = Color(0xFF1B1D28)
val BackgroundColor = Color(0xFF101219)
val CardColor = Color(0xFF23263A)
val FavoriteColor = Color(0xFFE91E63)

object AppColors {
    val Surface = SurfaceColor
    val primary = app.theme.Primary
    val accentColor = Accent
    val textPrimary = TextPrimary
    val textSecondary = TextSecondary
    val mutedTextColor = TextSecondary
    val smallTextColor = TextSecondary
    val outlinedContentColor = TextPrimary
    val barBackground = SurfaceColor

    @JvmField val contentColor: Long = TextPrimary.packed()
    @JvmField val iconColor: Long = TextPrimary.packed()
    @JvmField val labelColor: Long = Accent.packed()
    @JvmField val deleteColor: Long = ErrorColor.packed()
    @JvmField val errorText: Long = ErrorColor.packed()
    @JvmField val secondaryText: Long = TextSecondary.packed()
    @JvmField val cardBackground: Long = CardColor.packed()
    @JvmField val buttonColor: Long = app.theme.Primary.packed()
    @JvmField val background: Long = BackgroundColor.packed()
    @JvmField val favoriteTint: Long = FavoriteColor.packed()
    @JvmField val TEXT: Long = TextPrimary.packed()

    private fun Color.packed(): Long = value.toLong()
}
