package app.common

import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.clip
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.Color

/**
 * Lays a light veil over the element while [source] reports a press, so buttons that are kept out
 * of focus traversal still show a touch. No source, no highlight.
 */
fun Modifier.interactionHighlight(source: MutableInteractionSource?): Modifier =
    if (source == null) this else composed {
        val pressed = source.collectIsPressedAsState().value
        if (pressed) clip(RoundedCornerShape(50)).background(Color(0x33FFFFFF)) else this
    }
