/*
 * Builds a Wear OS online-search screen. OnlineSearchScreen collects the view model's source list
 * and error message as state, and keeps its selection, expansion, query, loading, result and
 * breadcrumb holders in remember. It hands these holders to ScalingColumnContent, whose result
 * becomes the ScalingLazyColumn's content. A header row toggles the source panel, and a tappable
 * pill shows the current error and dismisses it.
 */
package app.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MusicNote
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.wear.compose.foundation.lazy.ScalingLazyColumn
import androidx.wear.compose.foundation.lazy.rememberScalingLazyListState
import androidx.wear.compose.material3.Icon
import androidx.wear.compose.material3.ListHeader
import androidx.wear.compose.material3.Text
import app.media.PlayerViewModel
import app.media.AccentColor
import app.media.OnlineSong

/**
 * Stateless header explaining that sources are added and removed under the settings screen.
 */
@Composable
fun ListHeaderInline() {
    ListHeader {
        Text("选择音源（在 设置→音源 里增删）")
    }
}

@Composable
fun OnlineSearchScreen(viewModel: PlayerViewModel, clock24h: Boolean) {
    val context = LocalContext.current
    // Kept as a State object rather than delegated, so the holder itself can be passed to
    // ScalingColumnContent and read there.
    val sources = viewModel.musicSources.collectAsState()
    val srcError by viewModel.errorMessage.collectAsState()
    // These holders survive recomposition and are passed by reference, so ScalingColumnContent can
    // read and write them directly without callbacks.
    val selectedSource = remember { mutableStateOf(0) }
    val sourceExpanded = remember { mutableStateOf(false) }
    val searchQuery = remember { mutableStateOf("") }
    val searchLoading = remember { mutableStateOf(false) }
    val resultList = remember { mutableStateOf<String?>(null) }
    val breadcrumbChain = remember { mutableStateOf<List<OnlineSong>?>(emptyList()) }
    val scope = rememberCoroutineScope()

    // 源列表变短后，选中下标越界时退回第一项
    if (selectedSource.value >= sources.value.size) {
        // Writing here schedules another composition pass. For example, with 3 sources and index 3
        // selected, 3 >= 3 resets the index to 0.
        selectedSource.value = 0
    }
    // With an empty list the index stays 0, and getOrNull returns null, so currentSource must be
    // treated as nullable downstream.
    val currentSource = sources.value.getOrNull(selectedSource.value)
    Box(
        modifier = Modifier.fillMaxSize().background(Color(0xFF06070A)),
        contentAlignment = Alignment.TopStart
    ) {
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                modifier = Modifier.fillMaxWidth().padding(10.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Icon(Icons.Filled.MusicNote, null, modifier = Modifier.size(16.dp), tint = getAccentColor())
                Text("在线搜索", color = Color.White, fontSize = 13.sp)
                // Tapping flips sourceExpanded. The label reads 收起 in grey while the panel is open
                // and 音源 in the accent colour while it is closed.
                Text(
                    if (sourceExpanded.value) "收起" else "音源",
                    modifier = Modifier.clickable { sourceExpanded.value = !sourceExpanded.value }
                        .padding(horizontal = 6.dp, vertical = 2.dp),
                    color = if (sourceExpanded.value) Color.Gray else getAccentColor(),
                    fontSize = 11.sp
                )
            }
            // Copied into a local val so the null check below can smart-cast, which a delegated
            // property does not allow.
            val errToShow = srcError
            if (errToShow != null) {
                // Keyed on viewModel, so the same lambda instance is reused across recompositions
                // and each new error does not create a new click handler.
                val dismiss = remember(viewModel) { { viewModel.clearError() } }
                // The pill appears only while errorMessage is non-null. Tapping it calls
                // clearError on the view model.
                Box(
                    modifier = Modifier.fillMaxWidth().padding(horizontal = 14.dp, vertical = 2.dp)
                        .background(Color(0x33FFFFFF), RoundedCornerShape(50))
                        .clickable(onClick = dismiss),
                    contentAlignment = Alignment.Center
                ) {
                    // Long messages are cut to two centred lines ending in an ellipsis.
                    Text(
                        errToShow,
                        modifier = Modifier.padding(horizontal = 10.dp, vertical = 5.dp),
                        color = Color.White, fontSize = 9.sp, textAlign = TextAlign.Center,
                        overflow = TextOverflow.Ellipsis, maxLines = 2
                    )
                }
            }
            // The scroll state is remembered at this level, so it survives rebuilds of the content
            // lambda.
            val listState = rememberScalingLazyListState()
            // The content is rebuilt only when one of these keys changes. The mutable holders are
            // not keys because they are the same objects on every pass and their values are read
            // inside.
            val content = remember(sources, currentSource, scope, viewModel) {
                ScalingColumnContent(
                    sourceExpanded, sources, selectedSource, searchQuery, currentSource,
                    scope, searchLoading, resultList, breadcrumbChain, viewModel
                )
            }
            ScalingLazyColumn(
                modifier = Modifier.fillMaxSize(),
                state = listState,
                horizontalAlignment = Alignment.CenterHorizontally,
                content = content
            )
        }
    }
}

/**
 * Wraps AccentColor.current.value in a Compose Color on every call. The header icon tint and the
 * source toggle label both use it.
 */
fun getAccentColor(): Color = Color(AccentColor.current.value)
