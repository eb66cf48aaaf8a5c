// The app's one-state click lambdas (merged by kind), written from their callers.
package androidx.compose.foundation.text.contextmenu.provider

import androidx.compose.runtime.MutableState
import java.io.File

/** Kind 20 (ScreenContentLambda kind 6, the folder list's back card): opens the parent of the folder in [state]. Kind 7 (EqualizerScaffoldContent's band pill) clears the picked band in [state]. Other kinds flip a Boolean [state] (a section's open flag). */
class c_2(private val state: MutableState<*>, private val kind: Int) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        when (kind) {
            20 -> (state.value as File).parentFile?.let { (state as MutableState<File>).value = it }
            7 -> (state as MutableState<Any?>).value = null
            else -> (state as MutableState<Boolean>).value = !state.value
        }
    }
}
