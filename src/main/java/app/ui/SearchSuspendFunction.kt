/*
 * Searches the source off the main thread and reports back through caller-owned states: the
 * results, a message when the search is empty or fails, and the searching flag, which is cleared
 * on both paths.
 */
package app.ui

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import app.media.MusicSource
import app.media.OnlineSong
import app.media.SongSearchTask
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun searchSongs(
    source: MusicSource,
    query: MutableState<String>,
    results: MutableState<List<*>>,
    message: MutableState<String>,
    searching: MutableState<Boolean>,
) {
    try {
        results.value = withContext(Dispatchers.IO) { source.search(query.value) }
        if (results.value.isEmpty()) {
            message.value = "没有搜到「${query.value.trim()}」"
        }
    } catch (e: CancellationException) {
        searching.value = false
        throw e
    } catch (e: Throwable) {
        message.value = "搜索失败：" + (e.message ?: e.javaClass.simpleName)
    }
    searching.value = false
}

/** The source's search request: SongSearchTask's default branch (GET <base>/search?keywords=…), parsed into songs. */
@Suppress("UNCHECKED_CAST")
suspend fun MusicSource.search(query: String): List<OnlineSong> =
    SongSearchTask(-1, this, mutableStateOf(query)).run(null) as List<OnlineSong>
