package app.ui

import androidx.compose.ui.graphics.Color

/**
 * Color(Long) reads 0xAARRGGBB. ListenAccent is opaque, and ListenAccentDim is the same RGB at
 * alpha 0x33 (51 / 255, about 20 %).
 */
val ListenAccent = Color(0xFFB69DF8)

/**
 * Alpha 0xF2 is 242 / 255, about 95 % opaque.
 */
val ListenBackground = Color(0xF20B0B0E)

val ListenAccentDim = Color(0x33B69DF8)
