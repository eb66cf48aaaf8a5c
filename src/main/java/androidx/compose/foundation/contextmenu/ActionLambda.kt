/*
 * Packs several no-argument bodies into one Function0 class that captures one object and one
 * Boolean, with kind picking the body. Kinds 0 to 3 cast the object, forward it with the flag to
 * an outside function and return that result. Any other kind writes the flag into the object and
 * then may run a callback.
 */
package androidx.compose.foundation.contextmenu

import a4.l0_2
import androidx.compose.foundation.text.BasicTextFieldKt
import androidx.compose.foundation.text.CoreTextFieldKt
import androidx.compose.foundation.text.input.internal.LegacyPlatformTextInputServiceAdapter
import androidx.wear.compose.material3.PlaceholderKt
import androidx.wear.compose.material3.PlaceholderState
import app.compat.n_2
import e.a_2

/**
 * Groups several no-argument lambdas that capture one object and one flag;
 * [kind] selects which body runs.
 */
class i_2 : Function0<Any?> {
    @JvmField
    val kind: Int

    @JvmField
    val target: Any?

    @JvmField
    val flag: Boolean

    /**
     * The two constructors differ only in parameter order and store the same three fields, so
     * either one can build any kind.
     */
    constructor(target: Any?, flag: Boolean, kind: Int) {
        this.kind = kind
        this.target = target
        this.flag = flag
    }

    constructor(flag: Boolean, target: Any?, kind: Int) {
        this.kind = kind
        this.flag = flag
        this.target = target
    }

    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                val callback = target as Function0<*>
                return ContextMenuUiKt.d(this.flag, callback)
            }
            1 -> {
                val state = target as l0_2
                return BasicTextFieldKt.k(this.flag, state)
            }
            2 -> {
                val adapter = target as LegacyPlatformTextInputServiceAdapter
                return CoreTextFieldKt.o(this.flag, adapter)
            }
            // Kind 3 passes the state before the flag, the reverse of kinds 0 to 2.
            3 -> return PlaceholderKt.d(target as PlaceholderState, this.flag)
            else -> {
                // Stores the flag, then notifies the registered change listener if there is one.
                val callback: n_2 = target as a_2
                // The flag is written before the callback runs, so a callback that reads the field
                // sees the new value; when the callback is null, only the write happens.
                callback.a = this.flag
                val onChanged = callback.c
                if (onChanged != null) {
                    (onChanged as Function0<*>).invoke()
                }
                return Unit
            }
        }
    }
}
