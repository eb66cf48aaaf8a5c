/*
 * Builds the header row for one collapsible section of a scaling list, returned as an item-scope
 * composable lambda rather than drawn directly. The caller owns the expanded flag: a tap plays a
 * long-press haptic and then calls onToggle. The caller must pass the new flag back for the arrow
 * to turn, because the arrow animates toward 180 degrees when expanded is true and toward 0 when
 * it is false.
 */
package app.ui

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.wear.compose.foundation.lazy.ScalingLazyListItemScope
import androidx.wear.compose.material3.Card
import androidx.wear.compose.material3.Icon
import androidx.wear.compose.material3.Text

/** Header item of a collapsible section; the arrow turns by 180 degrees when expanded. */
fun CollapsibleSectionItem(
    expanded: Boolean,
    onToggle: () -> Unit,
    containerColor: Long,
    title: String
): @Composable ScalingLazyListItemScope.() -> Unit = {
    val haptic = LocalHapticFeedback.current
    val arrowRotation = animateFloatAsState(targetValue = if (expanded) 180f else 0f, label = "secArrow")

    Card(
        onClick = {
            haptic.performHapticFeedback(HapticFeedbackType.LongPress)
            onToggle()
        },
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(50),
        colors = sectionCardColors(containerColor)
    ) {
        // Vertical centering keeps the arrow level with a title that wraps onto two lines.
        Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            // Weight 1f gives the title all width the icon leaves, which pushes the arrow to the
            // far end.
            Text(title, modifier = Modifier.weight(1f))
            // The rotation is read from the animated state, so the arrow sweeps between 0 and 180
            // degrees instead of jumping.
            Icon(
                Icons.Filled.KeyboardArrowDown,
                contentDescription = null,
                modifier = Modifier.rotate(arrowRotation.value)
            )
        }
    }
}
