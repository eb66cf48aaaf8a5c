package actions

import androidx.compose.runtime.MutableState
import java.io.File

/** Click on a file picker card: the picked file's path becomes the shared selection. */
class FileCardAction(private val file: File, private val selected: MutableState<String>) : () -> Unit {
    override fun invoke() {
        selected.value = file.path
    }
}
