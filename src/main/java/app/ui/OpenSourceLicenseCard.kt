/*
 * Draws one full-width, pill-shaped card for the license entry at the given index of
 * OpenSourceLicenses.licenses, handing that entry and maxWidth to the card's content.
 */
package app.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.wear.compose.foundation.lazy.ScalingLazyListItemScope
import androidx.wear.compose.material3.Card
import androidx.wear.compose.material3.CardDefaults

/**
 * This is used as item content in a scaling lazy list. Its click action is remembered without
 * keys, so it stays the same object across recompositions.
 */
@Composable
fun ScalingLazyListItemScope.OpenSourceLicenseCard(
    index: Int,
    maxWidth: Long,
) {
    // index must lie within OpenSourceLicenses.licenses, or this throws.
    val itemTitle = OpenSourceLicenses.licenses[index]
    // RoundedCornerShape(50) is 50 percent, so the card has fully rounded ends.
    Card(
        onClick = remember { androidx.wear.compose.material3.h3_2(26) } as () -> Unit,
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(50),
        colors = CardDefaults.cardColors(),
        content = androidx.compose.material3.d3_2(itemTitle, maxWidth, 4) as @Composable androidx.compose.foundation.layout.ColumnScope.() -> Unit,
    )
}
