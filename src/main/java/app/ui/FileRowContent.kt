/*
 * Draws one folder row for a file picker: a 20dp folder icon tinted with the theme accent, an 8dp
 * gap, then the file's name on a single line. The row fills the available width and centers the
 * icon and the text vertically.
 */
package app.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Folder
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.wear.compose.material3.Icon
import androidx.wear.compose.material3.Text
import java.io.File

/**
 * 文件选择器中的文件夹行
 */
class FileRowContent(private val file: File) {
    @Composable
    operator fun invoke(scope: ColumnScope) {
        // The row has 10dp of horizontal padding and 6dp of vertical padding.
        Row(
            modifier = Modifier.fillMaxWidth().padding(horizontal = 10.dp, vertical = 6.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            Icon(
                Icons.Filled.Folder,
                null,
                modifier = Modifier.size(20.dp),
                tint = themeAccentColor()
            )
            Spacer(Modifier.width(8.dp))
            // Setting maxLines to 1 keeps long folder names from making the row taller.
            Text(
                file.name ?: "文件夹",
                fontSize = 11.sp,
                maxLines = 1
            )
        }
    }
}
