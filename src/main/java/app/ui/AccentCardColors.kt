package app.ui

import androidx.compose.ui.graphics.Color

/**
 * The dark container colour that accentCardColors, accentRadioColors, accentSwitchColors and
 * accentSliderColors (EqualizerScreen.kt) put behind the accent. EqualizerScreen.kt imports it by
 * name, so it wins there over the package-level accentColor of TrackListScreenKt.kt (same value).
 */
object AccentCardColors {
    val accentColor = Color(0xF20B0B0E)
}
