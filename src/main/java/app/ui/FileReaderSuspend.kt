package app.ui

import java.io.File
import kotlinx.coroutines.CoroutineScope

/** Reads a folder for the file lists (UpdateCheckSuspend.loadFiles): its entries, folders first, then by name; empty when unreadable. */
class FileReaderSuspend(private val dir: File?) : suspend (CoroutineScope) -> List<File> {
    override suspend fun invoke(scope: CoroutineScope): List<File> =
        dir?.listFiles()?.sortedWith(compareBy({ !it.isDirectory }, { it.name.lowercase() })).orEmpty()
}
