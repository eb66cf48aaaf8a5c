/*
 * Builds a settings section's list items inside a ScalingLazyList, in a fixed order: two v1_2
 * items (kinds 5 and 6), a toggle card, the licence entries when [expanded] is true, and a closing
 * item from PreviewLambdas. The one piece of shared state is [expanded], read as a Boolean both by
 * the toggle card and by the list builder.
 */
package androidx.compose.material3

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.sp
import androidx.wear.compose.foundation.lazy.ScalingLazyListItemScope
import androidx.wear.compose.foundation.lazy.ScalingLazyListScope
import androidx.wear.compose.material3.Card
import androidx.wear.compose.material3.CardDefaults
import androidx.wear.compose.material3.Text
import androidx.wear.compose.material3.v1_2
import app.ui.OpenSourceLicenses
import app.ui.PreviewLambdas
import app.ui.OpenSourceLicenseCard

/**
 * A settings section's body, chosen by kind (the app's own merged lambda). Kind 3 is the "关于"
 * section: the update card, the repository card, the open-source licence list (folded by
 * [expanded]) and the version line.
 */
class qd(private val color: Long, private val expanded: MutableState<*>, private val kind: Int) : (ScalingLazyListScope) -> Unit {
    /**
     * The unchecked cast lets the toggle write a Boolean back through the star-projected state.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: ScalingLazyListScope) {
        // The only branch is else, so every kind builds the same items.
        when (kind) {
            else -> {
                scope.item { v1_2(color, 5)(this, currentComposer, 0) }
                scope.item { v1_2(color, 6)(this, currentComposer, 0) }
                scope.item {
                    // The click flips from this read value, so a tap always sets the state
                    // opposite to what the card shows.
                    val open = expanded.value as Boolean
                    Card(
                        onClick = { (expanded as MutableState<Any?>).value = !open },
                        modifier = Modifier.fillMaxWidth(),
                        shape = RoundedCornerShape(50),
                        colors = CardDefaults.cardColors(containerColor = Color(0xF20B0B0E), contentColor = Color.White),
                    ) {
                        Text(text = if (open) "用到的开源项目 ▲" else "用到的开源项目 ▼", fontSize = 11.sp)
                        Text(text = "共 ${OpenSourceLicenses.licenses.size} 项", fontSize = 9.sp)
                    }
                }
                // While folded, no licence items are added; the count above is still shown.
                if (expanded.value as Boolean) {
                    // Entries get indices 0 until the list's size, each passed with the colour.
                    scope.items(OpenSourceLicenses.licenses.size) { OpenSourceLicenseCard(it, color) }
                }
                // Always the last item, after any licence entries.
                scope.item { PreviewLambdas.lambda24.invoke(this, currentComposer, 0) }
            }
        }
    }
}
