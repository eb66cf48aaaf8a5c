/*
 * Sends one song: builds a JSON header naming the song, its id and this app, then hands it to
 * LanManager.sendPayload with the compression threshold.
 */
package app.lan

import androidx.compose.runtime.snapshots.b_2
import kotlinx.coroutines.CoroutineScope
import org.json.JSONObject
import app.media.Track

class SongSendCoroutine(val songId: String, val peer: LanPeer, val song: Track, val compressAboveMb: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope): Unit {
        val header: JSONObject = JSONObject().apply { put("kind", "song"); put("id", songId); put("name", song.displayName); put("from", LanManager.appName) }
        LanManager.sendPayload(songId, peer, song, header, compressAboveMb, b_2(songId, 7))
    }
}
