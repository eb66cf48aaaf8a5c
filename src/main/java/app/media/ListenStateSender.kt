/*
 * Runs one of two listen-sync loops chosen by mode. Mode 0 hands every LAN control event to a
 * ListenFollowerCollector. Any other mode polls the media controller once a second while
 * listenSyncActive is true. Each poll writes the current index, position and playing flag to the
 * LAN session as a JSON line, and when the index changes it updates currentIndex and reloads the
 * track's same-name lyrics.
 */
package app.media

import android.util.Log
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import app.lan.LanManager
import org.json.JSONObject

class ListenStateSender(private val mode: Int, continuation: Any?, private val model: PlayerViewModel) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        if (mode == 0) {
            LanManager.controlEventsFlow.collect(
                a4.ListenFollowerCollector(model, scope, 2)
            )
        } else {
            while (true) {
                val isActive = model.listenSyncActive.value
                // A null value stops the loop just as false does.
                if (isActive != true) break

                val ctrls = model.mediaController
                if (ctrls != null) {
                    val curIdx = ctrls.currentMediaItemIndex
                    val curPos = ctrls.currentPosition
                    val isPlaying = ctrls.isPlaying

                    // Send the playback state to the LAN peer as one JSON line
                    val w = LanManager.session
                    // Without a session nothing is sent, but the index and lyrics below are still
                    // updated.
                    if (w != null) {
                        try {
                            val ios = w.output
                            val jo: JSONObject = JSONObject()
                            jo.put("t", "state")
                            jo.put("idx", curIdx)
                            jo.put("pos", curPos)
                            jo.put("playing", isPlaying)
                            val jsonString = jo.toString()
                            val bytes = jsonString.toByteArray(Charsets.UTF_8)
                            ios.write(bytes)
                            // Byte 10 ends the line, e.g.
                            // {"t":"state","idx":2,"pos":15300,"playing":true} followed by a
                            // newline, so each state is exactly one line.
                            ios.write(10)
                            ios.flush()
                        } catch (e: Throwable) {
                            Log.w("LanManager", "sendListenState failed", e)
                        }
                    }

                    if (curIdx != model.currentIndex.value) {
                        model.currentIndex.value = curIdx

                        val queue = model.tracks.value
                        // An index outside the queue still updates currentIndex but leaves the
                        // lyrics as they were.
                        if (curIdx in queue.indices) {
                            val nowTrack = queue[curIdx]
                            val parsedList = try {
                                val pl = model.getApplication<android.app.Application>()
                                p3.LrcFileLoader.loadSameNameLrc(pl, nowTrack)
                            } catch (e: Throwable) {
                                null
                            }
                            val finalLines = parsedList ?: emptyList()
                            model.sourceTracks.value = finalLines
                            model.lyricIndex.value = -1
                        }
                    }
                }
                delay(1000L)
            }
        }
    }
}
