/*
 * Draws the buttons that open and confirm a cover picker, choosing the layout from an integer
 * variant. Variants 0 to 2 each show one button or card whose click clears pressedState and sets
 * secondaryState. Any other variant shows a compact toggle for pressedState next to a confirm
 * button that sets the two flags the other way round. Labels and card content come from
 * ListScreenItems and ContentLambda.
 */
package app.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.wear.compose.foundation.lazy.ScalingLazyListItemScope
import androidx.wear.compose.material3.Button
import androidx.wear.compose.material3.ButtonDefaults
import androidx.wear.compose.material3.Card
import androidx.wear.compose.material3.CardDefaults
import androidx.wear.compose.material3.CompactButton

internal class CoverPickerButtons(
    val variant: Int,
    val pressedState: MutableState<Boolean>,
    val secondaryState: MutableState<Boolean>
) {
    @Composable
    operator fun invoke(scope: ScalingLazyListItemScope? = null) {
        // Only 0, 1 and 2 are matched, so negative or larger variants all fall through to the
        // two-button row.
        when (variant) {
            // The plain button takes 62% of the row width with 8 dp vertical padding, and variant
            // 2 widens this to 72% with 4 dp padding.
            0 -> Button(
                onClick = {
                    pressedState.value = false
                    secondaryState.value = true
                },
                modifier = Modifier.fillMaxWidth(0.62f).padding(vertical = 8.dp),
                content = ListScreenItems.pickButton
            )
            // The card form uses the same width fraction as the category cards and a fixed, nearly
            // opaque dark container.
            1 -> Card(
                onClick = {
                    pressedState.value = false
                    secondaryState.value = true
                },
                modifier = Modifier.fillMaxWidth(0.92f),
                colors =
                CardDefaults.cardColors(
                    containerColor = Color(0xF20B0B0E),
                    contentColor = Color.White
                ),
                content = ListScreenItems.pickCard
            )
            2 -> Button(
                onClick = {
                    pressedState.value = false
                    secondaryState.value = true
                },
                modifier =
                Modifier.fillMaxWidth(0.72f)
                    .then(Modifier.padding(vertical = 4.dp)),
                content = ListScreenItems.repickButton
            )
            else -> Row(
                modifier = Modifier,
                horizontalArrangement = Arrangement.spacedBy(6.dp),
                verticalAlignment = Alignment.Top
            ) {
                // Flips pressedState on each tap; the label is built from that same state, so it
                // redraws after every toggle.
                CompactButton(
                    onClick = { pressedState.value = !pressedState.value },
                    label = { ContentLambda(pressedState, 4)() }
                )
                // Confirm reverses what the picker buttons do: it closes secondaryState and sets
                // pressedState back to true.
                CompactButton(
                    onClick = {
                        secondaryState.value = false
                        pressedState.value = true
                    },
                    colors =
                    ButtonDefaults.buttonColors(
                        containerColor = Color(0xFF2A2D36),
                        contentColor = Color.White
                    ),
                    label = ListScreenItems.confirmButton
                )
            }
        }
    }
}
