package app.lan

import java.io.File

/** 一条可播放歌曲：文件 + meta */
data class SharedSong(
    val meta: SharedMeta,
    val file: File
)
