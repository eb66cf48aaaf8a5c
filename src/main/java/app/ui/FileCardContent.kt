/*
 * Renders one list row: a rounded 30 dp cover thumbnail, or a folder icon in the theme accent
 * color when there is no cover, then the file's name and size, then a check mark if selected. The
 * three constructor values fix what each instance draws. Content is an extension on ColumnScope,
 * so it has to be called from inside a Column.
 */
package app.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.Folder
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.wear.compose.material3.Icon
import androidx.wear.compose.material3.Text
import app.imageloader.CoverImage
import java.io.File

/**
 * Card content for one file picker entry: a cover (or folder icon), the file name,
 * its size in KB and a check mark when the entry is selected.
 */
internal class FileCardContent(
    private val hasCover: Boolean,
    private val file: File,
    private val selected: Boolean,
) {
    @Composable
    fun ColumnScope.Content() {
        Row(
            Modifier
                .fillMaxWidth()
                .padding(horizontal = 8.dp, vertical = 5.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            if (hasCover) {
                CoverImage(
                    file,
                    modifier = Modifier
                        .size(30.dp)
                        .clip(RoundedCornerShape(4.dp))
                        .background(Color(0x22FFFFFF)),
                )
            } else {
                // A null content description means screen readers skip the folder icon.
                Icon(Icons.Filled.Folder, null, Modifier.size(24.dp),
                    tint = themeAccentColor())
            }
            Spacer(Modifier.width(8.dp))
            // weight(1f) gives the text column all leftover width, so the check mark stays at the
            // row's end and a long name is cut to one line.
            Column(Modifier.weight(1f), verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start) {
                Text(text = file.name, fontSize = 11.sp, maxLines = 1)
                // Integer division rounds down: 1500 bytes gives 1, and 1023 bytes gives 0.
                val kb = (file.length() / 1024).toInt()
                // A file under 1024 bytes shows an empty size line rather than "0 KB".
                val sizeText = if (kb > 0) "$kb KB" else ""
                Text(text = sizeText, color = Color.Gray, fontSize = 8.sp, maxLines = 1)
            }
            if (selected) {
                // Unlike the folder icon, the check mark has a content description, so
                // accessibility services announce it.
                Icon(Icons.Filled.Check, "已选中",
                    Modifier.size(18.dp), tint = themeAccentColor())
            }
        }
    }
}
