// Kinds 3, 4 and 5 of g_2 (the album detail's edit button, the custom album's cover button, the file
// browser's "up" card), written for the app: ContentLambda.kt, which holds the full g_2, calls library
// members no published version has.
package androidx.compose.foundation.contextmenu

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Edit
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.wear.compose.material3.CompactButton
import androidx.wear.compose.material3.Icon
import app.media.Album
import app.ui.FileStateAction
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import androidx.wear.compose.material3.Card
import androidx.wear.compose.material3.CardDefaults
import androidx.wear.compose.material3.Text
import java.io.File
import androidx.compose.animation.core.b_2
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.filled.Image
import androidx.compose.runtime.Composer
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.sp
import app.imageloader.CoverImage
import app.media.CustomAlbum

/**
 * Row lambdas: kind 3 a compact button that hands [second] (the album) to [first]; kind 4 the custom
 * album [second]'s cover, whose tap hands its id to [first]; kind 5 a card that moves [second] (the
 * folder shown) up from [first].
 */
class g_2(private val first: Any?, private val second: Any?, private val kind: Int) : (Any?, Any?, Any?) -> Any? {
    /** As a list item's content: the item scope, the Composer and the changed flags. */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        (@Composable { this() } as (Composer, Int) -> Unit)(p2 as Composer, 0)
        return Unit
    }

    @Composable
    operator fun invoke() {
        if (kind == 4) {
            val customAlbum = second as CustomAlbum?
            Row(Modifier.padding(vertical = 4.dp), verticalAlignment = Alignment.CenterVertically) {
                val onClick = remember(first, customAlbum) { b_2(first, customAlbum, 11) }
                Box(Modifier.size(40.dp).clip(RoundedCornerShape(8.dp)).background(Color(0x22FFFFFF)).clickable(onClick = onClick), contentAlignment = Alignment.Center) {
                    Icon(Icons.Filled.Image, null, Modifier.size(18.dp), Color.Gray)
                    CoverImage(customAlbum!!.cover, Modifier.fillMaxSize().clip(RoundedCornerShape(8.dp)), ContentScale.Crop)
                }
                Spacer(Modifier.width(8.dp))
                Text("\u70b9\u5c01\u9762\u6362\u56fe\uff08\u5185\u7f6e\u6587\u4ef6\u7ba1\u7406\u5668\uff09", color = Color.White, fontSize = 10.sp)
            }
            return
        }
        if (kind == 5) {
            @Suppress("UNCHECKED_CAST")
            val onUp = remember(first) { FileStateAction(first as File, second as MutableState<File>, 1) }
            Card(onClick = { onUp.invoke() }, modifier = Modifier.fillMaxWidth(0.92f), shape = RoundedCornerShape(50),
                colors = CardDefaults.cardColors(containerColor = Color(0xF20B0B0E), contentColor = Color.White)) { Text("..") }
            return
        }
        @Suppress("UNCHECKED_CAST")
        val onSelect = first as (Album) -> Unit
        val album = second as Album
        Row(Modifier.padding(vertical = 6.dp), horizontalArrangement = Arrangement.spacedBy(10.dp), verticalAlignment = Alignment.CenterVertically) {
            CompactButton(onClick = { onSelect(album) }) { Icon(Icons.Filled.Edit, contentDescription = null) }
        }
    }
}
