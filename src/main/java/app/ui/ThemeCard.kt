/*
 * Draws one row for a theme inside a Column: a color swatch, the theme's name above a status line,
 * and a delete icon. The row fills the Column's width. The text column gets whatever width is left
 * between the swatch and the icon. Selection changes only the second line's text and color. Only
 * the icon responds to taps, by calling onDelete, since the row itself has no click handler.
 */
package app.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.wear.compose.material3.Icon
import androidx.wear.compose.material3.Text
import app.media.ThemeFile

@Composable
fun ColumnScope.ThemeCard(
    theme: ThemeFile,
    selected: Boolean,
    color: Color,
    selectedColor: Color,
    onDelete: () -> Unit,
) {
    Row(
        modifier =
            Modifier
                .fillMaxWidth()
                .padding(horizontal = 10.dp, vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
    ) {
        // Color preview
        Box(
            modifier =
                Modifier
                    .size(34.dp)
                    .clip(RoundedCornerShape(10.dp))
                    .background(color.copy(alpha = 0.25f))
                    .border(2.dp, color, RoundedCornerShape(10.dp)),
            contentAlignment = Alignment.Center,
        ) {
            // The inner dot uses the full color over the outer box's 25% alpha fill of the same
            // color, so the swatch shows the theme color at two strengths.
            Box(
                modifier =
                    Modifier
                        .size(14.dp)
                        .clip(CircleShape)
                        .background(color),
            )
        }
        Spacer(Modifier.width(8.dp))

        // Text Content
        Column(
            modifier = Modifier.weight(1f),
            horizontalAlignment = Alignment.Start,
            verticalArrangement = Arrangement.Top,
        ) {
            // The name is limited to one line. With weight(1f), the text gets only the space left
            // after the 34dp swatch, the 8dp gap and the 20dp icon, so a long name cannot push the
            // icon out of the row.
            Text(
                text = theme.name,
                fontSize = 11.sp,
                maxLines = 1,
            )
            // When selected, a fixed label in selectedColor replaces the kind. Otherwise
            // theme.kind is shown in gray.
            Text(
                text = if (selected) "使用中" else theme.kind,
                color = if (selected) selectedColor else Color.Gray,
                fontSize = 8.sp,
                maxLines = 1,
            )
        }

        // Delete Button (Always visible)
        Icon(
            imageVector = Icons.Filled.Close,
            contentDescription = "删除",
            modifier =
                Modifier
                    .size(20.dp)
                    .clip(CircleShape)
                    .background(Color(0x22FF8A9A))
                    .clickable(onClick = onDelete)
                    .padding(3.dp),
            tint = Color(0xFFFF8A9A),
        )
    }
}
