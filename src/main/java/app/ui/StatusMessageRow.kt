/*
 * Shows a fixed label beside a small tappable text that sets the shared message state to null. The
 * row writes visibleState but never reads it, so the label does not change with that state.
 */
package app.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.wear.compose.foundation.lazy.ScalingLazyListItemScope
import androidx.wear.compose.material3.Text
import kotlin.jvm.functions.Function3

/**
 * Row with a label and a tappable dismiss text that clears the message. Kind 0 takes its label
 * color from the accent colour (transfer screen); any other kind uses ListenAccent.
 */
class StatusMessageRow(
    val label: String,
    val visibleState: MutableState<String?>,
    val kind: Int
) {

    /**
     * The item scope is accepted but not used, so the row lays out the same in any list item.
     */
    @Composable
    operator fun invoke(
        scope: ScalingLazyListItemScope,
    ) {
        // The colour is chosen on each composition rather than stored in the instance.
        val color =
            if (kind == 0) themeAccentColor() else ListenAccent
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(6.dp)
        ) {
            Text(
                text = label,
                color = color,
                fontSize = 9.sp,
                textAlign = TextAlign.Center
            )

            // remember without keys keeps one click lambda across recompositions. Writing null is
            // the row's only effect on state.
            val onDismiss = remember { { visibleState.value = null } }
            // Modifier order matters here. clip comes before clickable, so the touch feedback
            // stays inside the circle. padding comes after, so the padded space is part of the
            // tappable area.
            Text(
                text = "知道了",
                color = Color.Gray,
                fontSize = 9.sp,
                modifier = Modifier
                    .clip(CircleShape)
                    .clickable(onClick = onDismiss)
                    .padding(horizontal = 6.dp, vertical = 2.dp)
            )
        }
    }
}
