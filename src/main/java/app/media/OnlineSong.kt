package app.media

/**
 * 在线搜索得到的一首歌。
 */
data class OnlineSong(val id: String, val title: String, val artist: String, val album: String, val durationMs: Long)
