/*
 * Runs one of several player jobs chosen by label, with owner and data cast to what that job
 * needs. The jobs play a queue index, load a track's same-name lyrics, write a batch of covers
 * with progress in statusMessage, decode a downscaled album cover, run a blocking block
 * interruptibly, request focus, pair cover files with tracks, and search an online music source.
 * Both secondary constructors only reorder arguments, and invoke delegates to run.
 */
package app.media

import android.content.Context
import android.graphics.BitmapFactory
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.asImageBitmap
import java.io.IOException
import java.net.URLEncoder
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.runInterruptible
import org.json.JSONArray
import org.json.JSONObject
import app.ui.CandidateScore
import app.ui.NamedData
import app.ui.SortComparator
import app.ui.TrackImageHolder
import ui.matchScore
import ui.normalizeName

/**
 * A label paired with the wrong owner or data type fails with a ClassCastException at the first
 * cast.
 */
class SongSearchTask(private val label: Int, private val owner: Any?, private val data: Any?) : suspend (CoroutineScope) -> Any? {
    /** As a coroutine block: (owner, data, continuation, label), as MusicTask and TrackSaveCoroutine build it. */
    constructor(owner: Any?, data: Any?, continuation: Any?, label: Int) : this(label, owner, data)
    /** The batch cover writer (label 3): the (track, picture) pairs and the view model. */
    constructor(data: Any?, owner: Any?) : this(3, owner, data)

    override suspend fun invoke(p1: CoroutineScope): Any? = run(null)


    suspend fun run(input: Any?): Any? {
        // Label 2 and any other unlisted label fall to the else branch, the online search.
        return when (label) {
            0 -> {
                this.data as Ref.IntRef
                val viewModel = this.owner as PlayerViewModel
                viewModel.playAt(this.data.element)
                Unit
            }
            1 -> {
                this.data as Track
                val viewModel = this.owner as PlayerViewModel
                val playlist = viewModel.getApplication<android.app.Application>()
                // Errors from the lyric loader are not caught here and reach the caller.
                val newList = p3.LrcFileLoader.loadSameNameLrc(playlist, this.data)
                viewModel.sourceTracks.value = newList
                viewModel.lyricIndex.value = -1
                Unit
            }
            3 -> {
                this.data as ArrayList<*>
                val viewModel = this.owner as PlayerViewModel
                val status = viewModel.statusMessage
                var successCount = 0
                var failureCount = 0
                // Pairs are written one after another, and each step shows a 1-based counter such
                // as 2/5 with the track title in the status.
                for ((index, namedData) in this.data.withIndex()) {
                    val trackData = namedData as Pair<*, *>
                    val track = trackData.first as Track
                    val imageBytes = trackData.second as ByteArray
                    val message = "正在写入 ${index + 1}/${this.data.size}：${track.title}"
                    status.value = message
                    // Only the first element of the writer's returned pair decides success or
                    // failure.
                    if (app.tags.CoverArtWriter.writeCover(viewModel.getApplication<android.app.Application>(), track.uri, imageBytes, track.title, track.artist, track.album).first) {
                        successCount++
                    } else {
                        failureCount++
                    }
                }
                // With no failures the summary gives only the success count; otherwise it gives
                // both counts.
                val resultMessage = if (failureCount == 0) "批量写入完成：$successCount 个封面已更新" else "批量写入完成：成功 $successCount，失败 $failureCount"
                status.value = resultMessage
                Unit
            }
            4 -> {
                this.data as Album
                val context = this.owner as Context
                // Any failure while reading or decoding the cover yields no image
                try {
                    val contentResolver = context.contentResolver
                    // The first pass reads only the image size, so no pixels are decoded.
                    val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
                    contentResolver.openInputStream(this.data.coverUri)?.use {
                        BitmapFactory.decodeStream(it, null, bounds)
                    }
                    val width = bounds.outWidth
                    // A missing stream or unreadable image leaves the width non-positive and
                    // yields no image.
                    if (width <= 0) {
                        return null
                    }
                    var sampleSize = 1
                    // The sample size doubles while half the scaled width is still at least 320,
                    // e.g. width 2000 gives 4 (about 500 wide) and width 600 keeps 1.
                    while (width / (sampleSize * 2) >= 320) {
                        sampleSize *= 2
                    }
                    // The stream is opened again because the bounds pass consumed the first one.
                    val inputStream = contentResolver.openInputStream(this.data.coverUri) ?: return null
                    val options = BitmapFactory.Options().apply { inSampleSize = sampleSize }
                    inputStream.use { BitmapFactory.decodeStream(it, null, options) }?.asImageBitmap()
                } catch (e: Throwable) {
                    null
                }
            }
            5 -> {
                // The block runs on the owner scope's context, so cancelling the coroutine
                // interrupts the blocking call.
                this.data as () -> Any?
                runInterruptible((this.owner as CoroutineScope).coroutineContext, this.data)
            }
            6 -> {
                this.data as MutableState<Boolean>
                // Focus is requested only while the flag is true.
                if (this.data.value) {
                    try {
                        (this.owner as FocusRequester).requestFocus()
                    } catch (e: Throwable) {
                        // Focus request failures are ignored
                    }
                }
                Unit
            }
            7 -> {
                val trackList = (this.data as State<List<Track>>).value
                val namedFiles = this.owner as List<NamedData>
                val scoreList = ArrayList<CandidateScore>()
                val cleanedCoverNames = ArrayList<String>(namedFiles.size)
                for (namedData in namedFiles) {
                    // File names are normalized once up front rather than once per track.
                    cleanedCoverNames.add(normalizeName(namedData.`$name`))
                }
                for ((trackIndex, track) in trackList.withIndex()) {
                    val cleanTitle = normalizeName(track.title)
                    val cleanDisplayName = normalizeName(track.displayName)
                    for ((fileIndex, fileName) in cleanedCoverNames.withIndex()) {
                        val titleScore = matchScore(cleanTitle, fileName)
                        val displayNameScore = matchScore(cleanDisplayName, fileName)
                        // Each track scores against a file by the better of its title and display
                        // name.
                        val bestScore = maxOf(titleScore, displayNameScore)
                        // Pairs scoring below 3 are never candidates.
                        if (bestScore >= 3) {
                            scoreList.add(CandidateScore(trackIndex, fileIndex, bestScore))
                        }
                    }
                }
                // With zero or one candidate there is nothing to sort.
                if (scoreList.size > 1) {
                    scoreList.sortWith(SortComparator(0))
                }
                val matchedTracks = LinkedHashSet<Int>()
                val matchedFiles = LinkedHashSet<Int>()
                val holderList = ArrayList<TrackImageHolder>()
                for (candidate in scoreList) {
                    val trackIdx = candidate.trackIndex
                    val fileIdx = candidate.imageIndex
                    // Candidates are taken in sorted order and each track and file is used at most
                    // once, e.g. with (track 0, file 0) before (track 1, file 0), track 1 gets no
                    // cover from file 0.
                    if (!matchedTracks.contains(trackIdx) && !matchedFiles.contains(fileIdx)) {
                        matchedTracks.add(trackIdx)
                        matchedFiles.add(fileIdx)
                        holderList.add(TrackImageHolder(trackList[trackIdx], namedFiles[fileIdx], candidate.score))
                    }
                }
                // Files that no track claimed are returned by name next to the matched pairs.
                val unmatchedFiles = ArrayList<String>()
                for ((fileIdx, namedData) in namedFiles.withIndex()) {
                    if (!matchedFiles.contains(fileIdx)) {
                        unmatchedFiles.add(namedData.`$name`)
                    }
                }
                Pair(holderList, unmatchedFiles)
            }
            else -> {
                val source = this.owner as MusicSource
                var keyword = (this.data as MutableState<*>).value as String
                val baseUrl = source.baseUrl
                keyword = keyword.trim()
                val url = baseUrl.trim()
                // Trailing slashes are dropped so a base ending in / does not produce //search.
                val cleanBaseUrl = url.trimEnd('/')
                // The keyword is form-encoded, so a space becomes +.
                val encodedKeyword = URLEncoder.encode(keyword, "UTF-8")
                val searchUrl = "$cleanBaseUrl/search?keywords=$encodedKeyword&type=1&limit=30&page=1&offset=0"
                // A null fetch result is turned into an IOException for the caller.
                val jsonString = OnlineSongSource.fetchText(searchUrl) ?: throw IOException("搜索请求失败（网络/音源不可达）")
                val rootJson = try {
                    JSONObject(jsonString)
                } catch (e: Throwable) {
                    null
                }
                // A body that is not a JSON object is retried as a bare array of songs.
                val trackList = if (rootJson == null) {
                    try {
                        OnlineSongSource.parseSongs(JSONArray(jsonString))
                    } catch (e2: Throwable) {
                        throw IOException("音源返回格式无法解析")
                    }
                } else {
                    // Keys are probed in a fixed order (result.songs, result.list, data.songs,
                    // data.list, then top-level data, songs, list, result) and the first array
                    // found wins.
                    var songsArray = rootJson.optJSONObject("result")?.optJSONArray("songs")
                    if (songsArray == null) {
                        songsArray = rootJson.optJSONObject("result")?.optJSONArray("list")
                    }
                    if (songsArray == null) {
                        songsArray = rootJson.optJSONObject("data")?.optJSONArray("songs")
                    }
                    if (songsArray == null) {
                        songsArray = rootJson.optJSONObject("data")?.optJSONArray("list")
                    }
                    if (songsArray == null) {
                        songsArray = rootJson.optJSONArray("data")
                    }
                    if (songsArray == null) {
                        songsArray = rootJson.optJSONArray("songs")
                    }
                    if (songsArray == null) {
                        songsArray = rootJson.optJSONArray("list")
                    }
                    if (songsArray == null) {
                        songsArray = rootJson.optJSONArray("result")
                    }
                    // If no known key holds an array, that is reported as an error; an empty array
                    // is a search with no hits.
                    songsArray?.let { OnlineSongSource.parseSongs(it) } ?: throw IOException("音源返回了无法解析的结果")
                }
                trackList
            }
        }
    }
}
