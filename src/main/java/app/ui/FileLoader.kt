package app.ui

import java.io.File
import kotlinx.coroutines.CoroutineScope

/**
 * Reads the pictures picked for the cover tool (a withContext block): mode 0 gives the first one as
 * a square JPEG cover, mode 1 each readable one as NamedData(file name, square JPEG).
 */
class FileLoader(private val files: List<File>, continuation: Any?, private val mode: Int) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(p1: CoroutineScope): Any? =
        if (mode == 0) files.firstOrNull()?.let(::squareCoverJpeg)
        else files.mapNotNull { file -> squareCoverJpeg(file)?.let { NamedData(file.name, it) } }
}
