/*
 * Draws a full-screen category browser that either just lists categories or, in ASSIGN mode, also
 * shows the playing track's title as a subtitle. Several view-model flows are collected as Compose
 * state and handed, together with the local MutableState holders, to the section builders inside
 * the scaling list, so those builders can open overlays or post messages. The same list is
 * scrolled directly by rotary input once it holds focus. Add and delete dialogs are drawn as later
 * children of the root Box so they cover the list, and a short message row sits below the list
 * whenever toastText is non-null.
 */
package app.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.rotary.onRotaryScrollEvent
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.wear.compose.foundation.lazy.ScalingLazyColumn
import androidx.wear.compose.foundation.lazy.rememberScalingLazyListState
import androidx.wear.compose.material3.Icon
import androidx.wear.compose.material3.Text
import app.media.PlayerViewModel

const val initialIndex = 0

/**
 * Top-level colour shared by the file and painted behind the whole screen by the root Box.
 */
val backgroundColor: Color =
    Color(0xF20B0B0E)



/**
 * 分类页：浏览分类，或在 [SelectionMode.ASSIGN] 模式下把当前播放歌曲添加到某个分类。
 */
@Composable
fun CategoryListScreen(
    viewModel: PlayerViewModel,
    onClose: () -> Unit,
    mode: SelectionMode
) {
    // Each collectAsState subscribes to a view-model flow and recomposes this screen whenever it
    // emits, so the section builders always receive the latest lists and current track.
    val categories by viewModel.categoriesFlow.collectAsState()
    val playlists by viewModel.playlist.collectAsState()
    val songs by viewModel.tracks.collectAsState()
    val currentTrack by viewModel.currentTrack.collectAsState()
    // The collected value is wrapped in Color on every recomposition, and that Color tints the
    // subtitle, the add button, the toast background and whatever the section builders use it for.
    val lyricColor = Color(viewModel.lyricColor.collectAsState().value)

    // One list state is shared by the column and the category section, so rotary scrolling here
    // and any scrolling done in the section act on the same position.
    val state = rememberScalingLazyListState()

    val focusRequester = remember { FocusRequester() }
    val scope = rememberCoroutineScope()

    // The plain var states are only read and written here, while the MutableState objects below
    // are passed whole to the section builder so it can set them and make this screen recompose.
    var showAddDialog by remember { mutableStateOf(false) }
    var newName by remember { mutableStateOf("") }
    // A non-null id is what opens the delete-confirmation overlay further down, and setting it
    // back to null closes it.
    val deletePlaylistId = remember { mutableStateOf<String?>(null) }
    val editFocusRequester = remember { FocusRequester() }
    val editingName = remember { mutableStateOf<String?>(null) }
    val scrollOffset = remember { mutableStateOf(0f) }
    val animatingCategory = remember { mutableStateOf<String?>(null) }
    val swipeCategory = remember { mutableStateOf<String?>(null) }
    var rotaryOffset by remember { mutableStateOf(0f) }
    val toastText = remember { mutableStateOf<String?>(null) }
    // Keyed on the text itself, so each new message cancels the previous run and starts a fresh
    // one, while setting the same text again does not restart it. The holder is passed in so the
    // effect can read or change it.
    LaunchedEffect(toastText.value) { categoryTitleEffect(toastText) }

    // Runs once on first composition. The rotary modifier only gets events while the focusable
    // list holds focus.
    LaunchedEffect(Unit) {
        focusRequester.requestFocus()
    }

    Box(modifier = Modifier.fillMaxSize().background(backgroundColor), contentAlignment = Alignment.TopStart) {
        Column(
            modifier = Modifier.fillMaxSize(),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Row(
                modifier = Modifier.fillMaxWidth().padding(10.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Icon(
                    Icons.AutoMirrored.Filled.ArrowBack,
                    contentDescription = "返回播放器",
                    modifier = Modifier.size(18.dp).clickable { onClose() },
                    tint = Color.White
                )
                Column(horizontalAlignment = Alignment.CenterHorizontally) {
                    // The mode decides the title, and only ASSIGN adds a one-line subtitle, which
                    // falls back to a placeholder while currentTrack is null.
                    val title = if (mode == SelectionMode.ASSIGN) "添加到归类" else "归类"
                    Text(title, color = Color.White, fontSize = 14.sp)
                    if (mode == SelectionMode.ASSIGN) {
                        Text(currentTrack?.title ?: "未在播放", color = lyricColor, fontSize = 8.sp, maxLines = 1)
                    }
                }
                // 右侧占位，保持标题居中
                Spacer(modifier = Modifier.width(18.dp))
            }

            ScalingLazyColumn(
                modifier = Modifier
                    .fillMaxSize()
                    .weight(1f)
                    .focusRequester(focusRequester)
                    .focusable()
                    .onRotaryScrollEvent { event ->
                        // 表冠旋转时滚动列表
                        rotaryOffset += event.verticalScrollPixels
                        // The list is shifted by the raw pixel delta with no fling animation, so a
                        // 30 px rotary step moves it exactly 30 px. Returning true marks the event
                        // as consumed.
                        state.dispatchRawDelta(event.verticalScrollPixels)
                        true
                    },
                state = state,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                categoryListPadding()

                // ---------- 首页：分类 ----------
                categoryListCategorySection(
                    categories = categories,
                    playlists = playlists,
                    songs = songs,
                    currentTrack = currentTrack,
                    mode = mode,
                    viewModel = viewModel,
                    onBack = onClose,
                    lyricColor = lyricColor,
                    scope = scope,
                    listState = state,
                    editingName = editingName,
                    scrollOffset = scrollOffset,
                    animatingCategory = animatingCategory,
                    swipeCategory = swipeCategory,
                    deletePlaylistId = deletePlaylistId,
                    onToast = { toastText.value = it }
                )

                // ---------- 首页：分类新增行 ----------
                categoryListAddSection(onAdd = {
                    newName = ""
                    showAddDialog = true
                })
            }

            // Read once into a local so the null check smart-casts and the same string is used for
            // the whole block.
            val currentToast = toastText.value
            if (currentToast != null) {
                Box(
                    modifier = Modifier.fillMaxWidth().padding(horizontal = 20.dp, vertical = 6.dp).background(lyricColor.copy(alpha = 0.2f), CircleShape),
                    contentAlignment = Alignment.Center
                ) {
                    Text(text = currentToast, modifier = Modifier.padding(horizontal = 10.dp, vertical = 5.dp), color = Color.White, fontSize = 10.sp, textAlign = TextAlign.Center)
                }
            }
        }

        // Declared after the Column in the same Box, so it draws on top of the list. Tapping the
        // dimmed backdrop closes it without adding anything.
        if (showAddDialog) {
            // ---------- 自定义新类别输入层 ----------
            Box(
                modifier = Modifier.fillMaxSize().background(Color(0xCC000000)).clickable { showAddDialog = false },
                contentAlignment = Alignment.Center
            ) {
                Column(
                    modifier = Modifier.wrapContentHeight().fillMaxWidth(0.86f).background(Color(0xFF161B22), CircleShape).padding(14.dp)
                ) {
                    Text("新类别名称", color = Color.White, fontSize = 12.sp)
                    androidx.compose.foundation.text.BasicTextField(
                        value = newName,
                        onValueChange = { newName = it },
                        modifier = Modifier.fillMaxWidth().background(Color(0x33FFFFFF), RoundedCornerShape(50)).padding(8.dp).focusRequester(editFocusRequester),
                        textStyle = androidx.compose.ui.text.TextStyle(color = Color.White, fontSize = 14.sp),
                        singleLine = true
                    )
                    Row(
                        modifier = Modifier.fillMaxWidth().padding(top = 8.dp),
                        horizontalArrangement = Arrangement.SpaceEvenly,
                        verticalAlignment = Alignment.Top
                    ) {
                        Text("取消", color = Color.Gray, fontSize = 12.sp, modifier = Modifier.clickable { showAddDialog = false })
                        Text("添加", color = lyricColor, fontSize = 12.sp, modifier = Modifier.clickable {
                            // The name is passed exactly as typed, including an empty string. The
                            // overlay then closes whatever the view model does with it.
                            viewModel.addCategoryClick(newName)
                            showAddDialog = false
                        })
                    }
                }
            }
            // The effect joins composition only while the overlay is shown and runs after the text
            // field has attached editFocusRequester, so focus moves into the field each time the
            // dialog opens.
            LaunchedEffect(showAddDialog) {
                if (showAddDialog) {
                    editFocusRequester.requestFocus()
                }
            }
        }

        // The id is copied to a local so the delete lambda keeps the target it was shown for, even
        // though the holder is cleared right after the call.
        val deleteTarget = deletePlaylistId.value
        if (deleteTarget != null) {
            // ---------- 删除类别确认层 ----------
            Box(
                modifier = Modifier.fillMaxSize().background(Color(0xCC000000)).clickable { deletePlaylistId.value = null },
                contentAlignment = Alignment.Center
            ) {
                Column(
                    modifier = Modifier.wrapContentHeight().fillMaxWidth(0.86f).background(Color(0xFF161B22), CircleShape).padding(14.dp)
                ) {
                    Text("删除该类别？", color = Color.White, fontSize = 13.sp)
                    Text("内置类别不可删", color = Color.Gray, fontSize = 9.sp)
                    Row(
                        modifier = Modifier.fillMaxWidth().padding(top = 8.dp),
                        horizontalArrangement = Arrangement.SpaceEvenly
                    ) {
                        Text("取消", color = Color.Gray, fontSize = 12.sp, modifier = Modifier.clickable { deletePlaylistId.value = null })
                        Text("删除", color = Color(0xFFFF5A7A), fontSize = 12.sp, modifier = Modifier.clickable {
                            // The view model is called before the holder is cleared, and clearing
                            // it removes this overlay on the next recomposition.
                            viewModel.deleteCategoryClick(deleteTarget)
                            deletePlaylistId.value = null
                        })
                    }
                }
            }
        }
    }
}
