/*
 * Checks for a newer release and loads files, reporting each outcome through state holders passed
 * in by the caller. checkForUpdate fetches off the main thread, clears checkingState, then sets
 * exactly one holder: loadingState gets the release when it is newer than 1.58, filesState becomes
 * true when it is not, and fileState becomes true when the fetch returns null. loadFiles raises
 * loadingState around a FileReaderSuspend run on the IO dispatcher and stores the result in
 * filesState.
 */
package app.ui

import androidx.compose.runtime.MutableState
import java.io.File
import kotlin.math.max
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class UpdateCheckSuspend(
    private val checkingState: MutableState<Boolean>,
    private val fileState: MutableState<Any?>,
    private val loadingState: MutableState<Any?>,
    private val filesState: MutableState<Any?>
) {
    suspend fun checkForUpdate() {
        val update = withContext(Dispatchers.IO) { fetchLatestRelease() }
        checkingState.value = false
        val updateData = update
        if (updateData != null) {
            // Compare the released version with the installed one part by part
            val latestParts = VersionParser.parseVersion(updateData.latestVersion)
            val currentParts = VersionParser.parseVersion("1.58")
            val maxSize = max(latestParts.size, currentParts.size)
            var updateStatus: Int? = null
            // Missing parts count as 0, so parts [1, 58, 0] equal [1, 58] and updateStatus stays
            // null. For [1, 60] against [1, 58], the first difference sets 1.
            for (index in 0 until maxSize) {
                val currentValue = latestParts.getOrElse(index) { 0 }
                val installedValue = currentParts.getOrElse(index) { 0 }
                if (currentValue == installedValue) {
                    continue
                }
                updateStatus = if (currentValue > installedValue) 1 else 0
                break
            }
            if (updateStatus == 1) {
                loadingState.value = updateData
                return
            }
            filesState.value = true
            return
        }
        fileState.value = true
    }

    suspend fun loadFiles() {
        val file = fileState.value as File?
        loadingState.value = true
        val result = withContext(Dispatchers.IO, FileReaderSuspend(file))
        filesState.value = result
        // If the reader throws, this line is skipped and loadingState stays true.
        loadingState.value = false
    }
}
