package p3

import android.content.Context
import android.provider.MediaStore
import app.media.LrcLine
import app.media.LrcParser
import app.media.Track
import java.io.File

/** Lyric loader: the same-name .lrc file next to a track's audio file, parsed; empty when there is none. */
object LrcFileLoader {
    @JvmStatic
    fun loadSameNameLrc(ctx: Context, track: Track): List<LrcLine> {
        val path = if (track.uri.scheme == "file") track.uri.path else
            ctx.contentResolver.query(track.uri, arrayOf(MediaStore.Audio.Media.DATA), null, null, null)
                ?.use { c -> if (c.moveToFirst()) c.getString(0) else null }
        val audio = File(path ?: return emptyList())
        val lrc = File(audio.parentFile, audio.nameWithoutExtension + ".lrc")
        return if (lrc.isFile) LrcParser.parseLrc(lrc.readText()) else emptyList()
    }
}
