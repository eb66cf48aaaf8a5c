/*
 * Lists the player or lyrics theme files, marks the active one, and offers per-theme actions, an
 * import picker and a category-wide action. ThemeManagerScreen loads every theme through
 * ThemeRepository, keeps the kind that matches the chosen tab, and renders each one with
 * ThemeCard. Per-theme actions, the category action and the importer all write to one shared
 * status message. Because that message and the player's skipCount are remember keys, a new message
 * or a count change reloads the theme list and the active file name. The file picker is drawn over
 * the list while pick holds true.
 */
package app.ui

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.wear.compose.foundation.lazy.ScalingLazyColumn
import androidx.wear.compose.foundation.lazy.items
import androidx.wear.compose.foundation.lazy.rememberScalingLazyListState
import androidx.wear.compose.material3.ButtonDefaults
import androidx.wear.compose.material3.Card
import androidx.wear.compose.material3.CardDefaults
import androidx.wear.compose.material3.CompactButton
import androidx.wear.compose.material3.Icon
import androidx.wear.compose.material3.Text
import app.media.PlayerViewModel
import data.ThemeRepository
import app.input.rememberFocusRequester
import app.input.rotaryScroll
import app.media.ThemeFile
import java.io.File

/**
 * Card for one theme file; taps apply the theme, onEdit (the delete icon) deletes it.
 */
@Composable
fun ThemeCard(theme: ThemeFile, selected: Boolean, selectedColor: Color, onClick: () -> Unit, onEdit: () -> Unit) {
    // First colour the theme defines, else the app's accent colour
    val accent = theme.player?.accent?.let { Color(it.toInt()) }
        ?: theme.lyrics?.activeColor?.let { Color(it.toInt()) }
        ?: theme.lyrics?.bgGlow?.let { Color(it.toInt()) }
        ?: theme.playerSkin?.widgets?.firstOrNull { it.id == "progress" }?.color?.let { Color(it.toInt()) }
        ?: theme.playerSkin?.widgets?.firstOrNull { it.id == "play" }?.bg?.let { Color(it.toInt()) }
        ?: theme.lyricsSkin?.active?.color?.let { Color(it.toInt()) }
        ?: theme.lyricsSkin?.bgGlow?.let { Color(it.toInt()) }
        ?: selectedColor
    // A selected card gets the lighter grey container; the others get the near-black, slightly
    // translucent one.
    Card(onClick = onClick, modifier = Modifier.fillMaxWidth(0.96f), shape = RoundedCornerShape(18.dp),
        colors = CardDefaults.cardColors(containerColor = if (selected) Color(0xFF2A2D36) else Color(0xF20B0B0E), contentColor = Color.White)) {
        // Drawing is handed to the other ThemeCard overload, which gets the derived accent and
        // receives onEdit as its onDelete. Each colour source above goes through toInt() and is
        // read by Color(Int) as a packed ARGB value. If a theme defines none of the seven sources,
        // the card uses selectedColor.
        ThemeCard(theme, selected = selected, color = accent, selectedColor = selectedColor, onDelete = onEdit)
    }
}

@Composable
fun ThemeManagerScreen(player: PlayerViewModel, onClose: () -> Unit, requestFocus: Boolean) {
    // ver is only used as a remember key, so any change to skipCount forces the themes and the
    // active name to be read again.
    val ver by player.skipCount.collectAsState()
    val color = themeAccentColor()
    // Tab 0 shows player themes and tab 1 shows lyrics themes.
    var tab by remember { mutableStateOf(0) }
    // pick is typed Any? and starts as false. The picker opens only when it equals true exactly.
    val pick = remember { mutableStateOf<Any?>(false) }
    val statusMsg = remember { mutableStateOf<String?>(null) }
    val state = rememberScalingLazyListState()
    val focus = rememberFocusRequester(requestFocus)
    val kind = if (tab == 0) "player" else "lyrics"
    // All kinds are loaded together. Since tab is not a key here, switching tabs filters this
    // cached list without calling loadThemes again.
    val all = remember(ver, statusMsg.value) { ThemeRepository.loadThemes(player.getApplication()) }
    val list = all.filter { it.kind == kind }
    // The preference key depends on kind. The result is null when no active theme has been stored
    // for that category.
    val active = remember(ver, kind, statusMsg.value) { player.themePrefs().getString(if (kind == "player") "active_player_theme" else "active_lyrics_theme", null) }
    Box(Modifier.fillMaxSize().background(Color(0xFF06070A)), contentAlignment = Alignment.TopStart) {
        Column(Modifier.fillMaxSize(), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
            Row(Modifier.fillMaxWidth().padding(horizontal = 10.dp, vertical = 8.dp), horizontalArrangement = Arrangement.SpaceBetween, verticalAlignment = Alignment.CenterVertically) {
                Icon(imageVector = Icons.Filled.Close, contentDescription = "关闭", modifier = Modifier.size(18.dp).clip(CircleShape).clickable(onClick = onClose), tint = Color.White)
                Text("主题工坊", fontSize = 13.sp, color = color)
                // This spacer has the same 18.dp width as the close icon, so SpaceBetween keeps
                // the title centred.
                Spacer(Modifier.size(18.dp))
            }
            Row(Modifier.fillMaxWidth().padding(horizontal = 10.dp), horizontalArrangement = Arrangement.spacedBy(8.dp), verticalAlignment = Alignment.Top) {
                // The selected tab is filled with the accent colour and dark content. The other
                // tab stays grey with white content.
                CompactButton(onClick = { tab = 0 }, colors = ButtonDefaults.buttonColors(containerColor = if (tab == 0) color else Color(0xFF2A2D36), contentColor = if (tab == 0) Color(0xFF06343B) else Color.White)) { MainComposables.headerContent.invoke(this, currentComposer, 0) }
                CompactButton(onClick = { tab = 1 }, colors = ButtonDefaults.buttonColors(containerColor = if (tab == 1) color else Color(0xFF2A2D36), contentColor = if (tab == 1) Color(0xFF06343B) else Color.White)) { MainComposables.listContent.invoke(this, currentComposer, 0) }
            }
            // The message line appears only while statusMsg holds text.
            statusMsg.value?.let { Text(it, fontSize = 9.sp, color = color, textAlign = TextAlign.Center, modifier = Modifier.fillMaxWidth().padding(vertical = 4.dp)) }
            // weight(1f) gives the list the height left over after the header, the tabs and any
            // message. rotaryScroll connects crown input to the list state through the focus
            // requester.
            ScalingLazyColumn(Modifier.fillMaxSize().weight(1f).rotaryScroll(state, focus), state = state, horizontalAlignment = Alignment.CenterHorizontally) {
                // This leading card sets pick to true, which opens the file picker overlay.
                item { Card(onClick = { pick.value = true }, modifier = Modifier.fillMaxWidth(0.96f)) { MainComposables.footerContent.invoke(this, currentComposer, 0) } }
                // The placeholder is shown only when the current tab has no themes.
                if (list.isEmpty()) item { MainComposables.dialogContent.invoke(this, currentComposer, 0) }
                // Tapping a card runs action 0 and the delete icon runs action 1. Both receive
                // statusMsg, so their outcome is shown on screen and the list reloads.
                items(list) { item -> ThemeCard(item, selected = item.fileName == active, selectedColor = color, onClick = ThemeActionTask(0, player, item, statusMsg), onEdit = ThemeActionTask(1, player, item, statusMsg)) }
                // This card is given the current kind and the shared status state, so its result
                // is reported in the same way.
                item { Card(onClick = DeleteCategoryClick(player, kind, statusMsg), modifier = Modifier.fillMaxWidth(0.96f)) { MainComposables.overlayContent.invoke(this, currentComposer, 0) } }
                item { MainComposables.emptyContent.invoke(this, currentComposer, 0) }
            }
        }
        // ThemeFileImporter closes the picker and reports what it imported.
        if (pick.value == true) FilePickerScreen(onResult = { paths -> ThemeFileImporter(player, pick, statusMsg as MutableState<Any?>).invoke(paths.map(::File)) }, onClose = { pick.value = false }, title = "选择主题文件", extensions = JSON_EXTENSIONS)
    }
}
