package actions

import androidx.compose.runtime.MutableState
import java.io.File

/** Click on a folder card of the file browser: the folder becomes the browsed one. */
class FileCardAction(private val file: File, private val selected: MutableState<File>) : () -> Unit {
    override fun invoke() {
        selected.value = file
    }
}
