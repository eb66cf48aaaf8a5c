/*
 * Shows a clickable card inside a scaling lazy list, using the given click handler and container
 * colour. An integer chosen at construction selects one of five fixed content lambdas from
 * PreviewLambdas. Each branch builds the same Card and differs only in its content.
 */
package app.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.Modifier
import androidx.wear.compose.foundation.lazy.ScalingLazyListItemScope
import androidx.wear.compose.material3.Card

// Full-width pill card; caseIndex picks which content the card shows.
internal class ScalingCardItem(
    val onClick: () -> Unit,
    val caseIndex: Int,
    val containerColor: Long,
) : @Composable (ScalingLazyListItemScope) -> Unit {
    @Composable
    override fun invoke(scope: ScalingLazyListItemScope) {
        // Values 0 to 3 map to lambda17 through lambda20; any other value, including negatives,
        // falls through to lambda21.
        when (caseIndex) {
            // RoundedCornerShape(50) is a percentage of the size, which rounds both ends fully.
            // Each content lambda is called with the card's scope, the current composer and 0.
            0 -> Card(onClick = onClick, modifier = Modifier.fillMaxWidth(), shape = RoundedCornerShape(50), colors = accentCardColors(Color(containerColor.toULong())), content = { PreviewLambdas.lambda17.invoke(this, currentComposer, 0) })
            1 -> Card(onClick = onClick, modifier = Modifier.fillMaxWidth(), shape = RoundedCornerShape(50), colors = accentCardColors(Color(containerColor.toULong())), content = { PreviewLambdas.lambda18.invoke(this, currentComposer, 0) })
            2 -> Card(onClick = onClick, modifier = Modifier.fillMaxWidth(), shape = RoundedCornerShape(50), colors = accentCardColors(Color(containerColor.toULong())), content = { PreviewLambdas.lambda19.invoke(this, currentComposer, 0) })
            3 -> Card(onClick = onClick, modifier = Modifier.fillMaxWidth(), shape = RoundedCornerShape(50), colors = accentCardColors(Color(containerColor.toULong())), content = { PreviewLambdas.lambda20.invoke(this, currentComposer, 0) })
            else -> Card(onClick = onClick, modifier = Modifier.fillMaxWidth(), shape = RoundedCornerShape(50), colors = accentCardColors(Color(containerColor.toULong())), content = { PreviewLambdas.lambda21.invoke(this, currentComposer, 0) })
        }
    }
}
