package app.media

import androidx.compose.runtime.MutableState

/** Tapping a source in the online search's source picker: selects the source at [index] and closes the picker. */
class SourceSelectAction(
    private val index: Int,
    private val selectedIndex: MutableState<Int>,
    private val pickerOpen: MutableState<*>,
) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        selectedIndex.value = index
        (pickerOpen as MutableState<Boolean>).value = false
    }
}
